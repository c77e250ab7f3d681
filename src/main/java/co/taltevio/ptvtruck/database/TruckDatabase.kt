/*
 * Holds the DBFlow database name, its version and the migrations for the ParkingCategory table:
 * two add columns through AlterTableMigration, and one fills a column with an update.
 */
package co.taltevio.ptvtruck.database

import co.taltevio.ptvtruck.models.ParkingCategory
import co.taltevio.ptvtruck.models.ParkingCategory_Table

import com.raizlabs.android.dbflow.sql.SQLiteType
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration
import com.raizlabs.android.dbflow.sql.migration.BaseMigration
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper

object TruckDatabase {

    const val NAME = "PTVTruck"
    /**
     * DBFlow compares this number with the version of an installed database to decide which
     * registered migrations to run.
     */
    const val VERSION = 8

    class Migration7(table: Class<ParkingCategory>) : AlterTableMigration<ParkingCategory?>(table) {
        override fun onPreMigrate() {
            // onPreMigrate only queues the ADD COLUMN statement, and AlterTableMigration runs it
            // against the table class passed to the constructor.
            addColumn(SQLiteType.TEXT, "category");
        }
    }

    /**
     * Adds the categoryTypeId column.
     */
    class Migration50(table: Class<ParkingCategory>) : AlterTableMigration<ParkingCategory?>(table) {
        override fun onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "categoryTypeId");
        }
    }

    /**
     * Copies categoryId into categoryTypeId.
     */
    class Migration51 : BaseMigration() {
        /**
         * The update has no where clause, so every ParkingCategory row gets categoryTypeId set to
         * its own categoryId. The categoryTypeId column must already exist when this runs.
         */
        override fun migrate(database: DatabaseWrapper) {
            SQLite.update(ParkingCategory::class.java)
                    .set(ParkingCategory_Table.categoryTypeId.eq(ParkingCategory_Table.categoryId))
                    .execute(database);
        }
    }
}
