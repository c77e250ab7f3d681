/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: an UPDATE of
 * every row of a table with its SET assignments. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Set<T> {

    private final Class<T> table;
    private final SQLOperator[] assignments;

    Set(Class<T> table, SQLOperator[] assignments) {
        this.table = table;
        this.assignments = assignments;
    }

    public void execute(DatabaseWrapper wrapper) {
        QueryBuilder query = new QueryBuilder().append("UPDATE ").append(FlowManager.getTableName(table))
                .append(" SET ");
        for (int i = 0; i < assignments.length; i++) {
            query.append(i > 0 ? "," : "");
            assignments[i].appendConditionToQuery(query);
        }
        wrapper.execSQL(query.getQuery(), query.getArgs());
    }
}
