/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: a select or
 * delete with its WHERE conditions; rows are read into models by the table's ModelAdapter. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.queriable.AsyncQuery;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();

    Where(From<T> from, SQLOperator[] conditions) {
        this.from = from;
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    /** The first matching row, or null. */
    public T querySingle() {
        List<T> models = query(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    public List<T> queryList() {
        return query("");
    }

    /** True when the query's first value (for selectCountOf, the count) is above zero. */
    public boolean hasData(DatabaseWrapper wrapper) {
        QueryBuilder query = build("");
        try (FlowCursor cursor = wrapper.rawQuery(query.getQuery(), query.getArgs())) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    /**
     * Package-private in this stub, so only code in this package can start it, whereas DBFlow's
     * async() on a query is public.
     */
    AsyncQuery<T> async() {
        return new AsyncQuery<>(from.table, this);
    }

    /**
     * Package-private here, whereas DBFlow's execute() on a query is public.
     */
    void execute() {
        QueryBuilder query = build("");
        database().execSQL(query.getQuery(), query.getArgs());
    }

    private List<T> query(String suffix) {
        QueryBuilder query = build(suffix);
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = database().rawQuery(query.getQuery(), query.getArgs())) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    private QueryBuilder build(String suffix) {
        QueryBuilder query = new QueryBuilder().append(from.statement).append(" FROM ")
                .append(FlowManager.getTableName(from.table));
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query);
        }
        return query.append(suffix);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }
}
