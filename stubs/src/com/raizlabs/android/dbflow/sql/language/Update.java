/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the UPDATE
 * part of a query. */
package com.raizlabs.android.dbflow.sql.language;

public class Update<T> {

    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    public Set<T> set(SQLOperator... conditions) {
        return new Set<>(table, conditions);
    }
}
