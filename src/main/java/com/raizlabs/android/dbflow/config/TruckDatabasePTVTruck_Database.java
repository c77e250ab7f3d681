/*
 * Describes the on-disk "PTVTruck" database at version 8. The constructor links adapters for five
 * model tables to the holder and adds migrations for versions 5 and 7. The overrides return fixed
 * settings: foreign keys, consistency checks, backup and in-memory storage are all turned off.
 */
package com.raizlabs.android.dbflow.config;

import co.taltevio.ptvtruck.database.TruckDatabase;
import co.taltevio.ptvtruck.models.FilterCategory_Table;
import co.taltevio.ptvtruck.models.Filter_Table;
import co.taltevio.ptvtruck.models.ParkingCategory;
import co.taltevio.ptvtruck.models.ParkingCategory_Table;
import co.taltevio.ptvtruck.models.Point_Table;
import co.taltevio.ptvtruck.models.Reservation_Table;

public final class TruckDatabasePTVTruck_Database extends DatabaseDefinition {
  public TruckDatabasePTVTruck_Database(DatabaseHolder holder) {
    addModelAdapter(new FilterCategory_Table(this), holder);
    addModelAdapter(new Filter_Table(this), holder);
    addModelAdapter(new ParkingCategory_Table(this), holder);
    addModelAdapter(new Point_Table(this), holder);
    addModelAdapter(new Reservation_Table(this), holder);
    addMigration(5, new TruckDatabase.Migration50(ParkingCategory.class));
    // Two migrations share version 5, and they are added in this order, 50 before 51.
    addMigration(5, new TruckDatabase.Migration51());
    addMigration(7, new TruckDatabase.Migration7(ParkingCategory.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return TruckDatabase.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // Returning false leaves foreign key support off for every table registered above.
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean isInMemory() {
    return false;
  }

  @Override
  public final String getDatabaseName() {
    return "PTVTruck";
  }

  @Override
  public final int getDatabaseVersion() {
    // This version is higher than both migration versions added in the constructor, 5 and 7.
    return 8;
  }
}
