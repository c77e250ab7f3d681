/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: builds SQL text together with
 * the values bound to its ? parameters. */
package com.raizlabs.android.dbflow.sql;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder {

    private final StringBuilder query = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public QueryBuilder append(Object text) {
        query.append(text);
        return this;
    }

    /** Writes a ? placeholder and keeps the value to bind to it. */
    public QueryBuilder appendArg(Object value) {
        query.append('?');
        args.add(value);
        return this;
    }

    public String getQuery() {
        return query.toString();
    }

    public Object[] getArgs() {
        return args.toArray();
    }

    /** Wraps a column or table name in backticks unless it already is: "name" becomes "`name`". */
    public static String quoteIfNeeded(String name) {
        // DBFlow also leaves "*" unquoted, while this stub quotes it.
        if (name.length() > 1 && name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}
