/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: a condition
 * that writes itself, with its bound values, into a query. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public interface SQLOperator {

    void appendConditionToQuery(QueryBuilder queryBuilder);
}
