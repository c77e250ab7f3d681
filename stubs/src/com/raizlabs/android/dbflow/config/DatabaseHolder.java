/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the
 * registry of databases, of the database each table lives in, and of type converters. */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.HashMap;
import java.util.Map;

public class DatabaseHolder {

    private final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    private final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();
    private final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

    public void putDatabase(DatabaseDefinition databaseDefinition) {
        databases.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
    }

    public DatabaseDefinition getDatabase(Class<?> databaseClass) {
        return databases.get(databaseClass);
    }

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseForTable.put(table, databaseDefinition);
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }

    public void putTypeConverter(Class<?> modelType, TypeConverter typeConverter) {
        typeConverters.put(modelType, typeConverter);
    }

    public TypeConverter getTypeConverterForClass(Class<?> modelType) {
        return typeConverters.get(modelType);
    }
}
