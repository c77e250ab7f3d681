/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: a column of
 * a table, from which conditions are made. */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    /** column = value, the value bound as a parameter. */
    public Operator<T> eq(T value) {
        return new Operator<>(getQuery(), value, getTypeConverter());
    }

    /** column = another column or expression. */
    public Operator<T> eq(IConditional conditional) {
        return new Operator<>(getQuery(), conditional);
    }

    /** The converter that turns compared values into column values; none for a plain column. */
    protected TypeConverter getTypeConverter() {
        return null;
    }
}
