/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: a select or
 * delete on one table, with no condition yet. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;

import java.util.List;

public class From<T> {

    final String statement;
    final Class<T> table;

    From(String statement, Class<T> table) {
        this.statement = statement;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public AsyncQuery<T> async() {
        return where().async();
    }

    /** Runs a delete. */
    public void execute() {
        where().execute();
    }
}
