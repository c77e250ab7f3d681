/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: runs a
 * select on the transaction queue and gives its rows to a callback on the main thread. */
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

public class AsyncQuery<T> {

    private final Class<T> table;
    private final Where<T> query;
    private QueryTransaction.QueryResultListCallback<T> callback;

    public AsyncQuery(Class<T> table, Where<T> query) {
        this.table = table;
        this.query = query;
    }

    public AsyncQuery<T> queryListResultCallback(QueryTransaction.QueryResultListCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public void execute() {
        FlowManager.getDatabaseForTable(table)
                .beginTransactionAsync(new QueryTransaction<>(query, callback)).build().execute();
    }
}
