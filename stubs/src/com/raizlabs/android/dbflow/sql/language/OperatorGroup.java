/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: conditions
 * joined with AND. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    /**
     * Each condition is joined with AND; DBFlow's OperatorGroup also has or(), which this stub
     * leaves out.
     */
    public OperatorGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        for (int i = 0; i < conditions.size(); i++) {
            SQLOperator condition = conditions.get(i);
            boolean nested = condition instanceof OperatorGroup && ((OperatorGroup) condition).conditions.size() > 1;
            queryBuilder.append(i > 0 ? " AND " : "").append(nested ? "(" : "");
            condition.appendConditionToQuery(queryBuilder);
            queryBuilder.append(nested ? ")" : "");
        }
    }
}
