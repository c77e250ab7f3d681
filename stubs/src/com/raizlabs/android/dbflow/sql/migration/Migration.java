/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: a schema or
 * data change run when the database is upgraded to the version it is registered for. */
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {

    /** Called before migrate(). */
    void onPreMigrate();

    void migrate(DatabaseWrapper database);
}
