/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the DELETE
 * part of a query. */
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE", table);
    }
}
