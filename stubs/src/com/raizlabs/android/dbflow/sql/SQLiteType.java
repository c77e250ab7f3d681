/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: column types that migrations add. */
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER,
    TEXT
}
