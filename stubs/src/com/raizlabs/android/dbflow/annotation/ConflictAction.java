/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: SQLite conflict resolution of a
 * table's inserts and updates (ABORT is SQLite's default). */
package com.raizlabs.android.dbflow.annotation;

public enum ConflictAction {
    /**
     * DBFlow also has NONE, ROLLBACK, FAIL and IGNORE.
     */
    ABORT,
    REPLACE
}
