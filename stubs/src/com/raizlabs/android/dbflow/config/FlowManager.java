/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: finds the
 * database, adapters and type converters of the app's tables. */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory;
import co.taltevio.ptvtruck.database.DateTimeConverter;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import org.joda.time.DateTime;

public final class FlowManager {

    private static FlowConfig config;
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    /** Registers the app's database; each call starts over with a fresh registry. */
    public static void init(FlowConfig flowConfig) {
        holder = generatedDatabaseHolder();
        config = flowConfig;
    }

    /**
     * Does what DBFlow's generated GeneratedDatabaseHolder does, which this app does not ship:
     * registers the type converters and builds the one database (whose constructor registers its
     * tables and migrations).
     */
    private static DatabaseHolder generatedDatabaseHolder() {
        DatabaseHolder databaseHolder = new DatabaseHolder();
        databaseHolder.putTypeConverter(DateTime.class, new DateTimeConverter());
        databaseHolder.putTypeConverter(ParkingPlaceCategory.class,
                new ParkingPlaceCategory.ParkingPlaceCategoryConverterDB());
        databaseHolder.putDatabase(new TruckDatabasePTVTruck_Database(databaseHolder));
        return databaseHolder;
    }

    public static Context getContext() {
        return checkInitialized().getContext();
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        checkInitialized();
        DatabaseDefinition databaseDefinition = holder.getDatabase(databaseClass);
        if (databaseDefinition == null) {
            throw new IllegalStateException("Database: " + databaseClass.getName() + " is not a registered Database");
        }
        return databaseDefinition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        checkInitialized();
        DatabaseDefinition databaseDefinition = holder.getDatabaseForTable(table);
        if (databaseDefinition == null) {
            throw new IllegalStateException("Model object: " + table.getName() + " is not registered with a Database");
        }
        return databaseDefinition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    public static <T> InstanceAdapter<T> getInstanceAdapter(Class<T> table) {
        return getModelAdapter(table);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    public static TypeConverter getTypeConverterForClass(Class<?> modelType) {
        checkInitialized();
        return holder.getTypeConverterForClass(modelType);
    }

    private static FlowConfig checkInitialized() {
        if (config == null) {
            throw new IllegalStateException("The database has not been initialized: call FlowManager.init(FlowConfig) first");
        }
        return config;
    }
}
