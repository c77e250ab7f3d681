/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: a migration
 * that needs only migrate(). */
package com.raizlabs.android.dbflow.sql.migration;

public abstract class BaseMigration implements Migration {

    @Override
    public void onPreMigrate() {
    }
}
