/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: adds the
 * columns named in onPreMigrate() to a table with ALTER TABLE. */
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class AlterTableMigration<T> extends BaseMigration {

    private final Class<? extends T> table;
    private final List<String> columnDefinitions = new ArrayList<>();

    /** Takes Class<? extends T> so Kotlin's AlterTableMigration<ParkingCategory?>(Class<ParkingCategory>) compiles. */
    public AlterTableMigration(Class<? extends T> table) {
        this.table = table;
    }

    public AlterTableMigration<T> addColumn(SQLiteType type, String columnName) {
        columnDefinitions.add(QueryBuilder.quoteIfNeeded(columnName) + " " + type.name());
        return this;
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        for (String columnDefinition : columnDefinitions) {
            database.execSQL("ALTER TABLE " + FlowManager.getTableName(table) + " ADD COLUMN " + columnDefinition);
        }
    }
}
