/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: "column =
 * value" (the value bound as a parameter, converted to its column type first) or "column =
 * other column". */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IConditional;

public class Operator<T> implements SQLOperator {

    private final String columnName;
    private final T value;
    private final TypeConverter typeConverter;
    private final IConditional conditional;

    public Operator(String columnName, T value, TypeConverter typeConverter) {
        this.columnName = columnName;
        this.value = value;
        this.typeConverter = typeConverter;
        this.conditional = null;
    }

    public Operator(String columnName, IConditional conditional) {
        this.columnName = columnName;
        this.value = null;
        this.typeConverter = null;
        this.conditional = conditional;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(columnName).append('=');
        if (conditional != null) {
            queryBuilder.append(conditional.getQuery());
        } else {
            // This stub binds the value as a ? parameter, while DBFlow writes it into the SQL text
            // as an escaped literal.
            queryBuilder.appendArg(databaseValue());
        }
    }

    /** The column's converter, else one registered for the value's class, else an enum's name. */
    @SuppressWarnings("unchecked")
    private Object databaseValue() {
        if (value == null) {
            return null;
        }
        TypeConverter converter = typeConverter != null
                ? typeConverter : FlowManager.getTypeConverterForClass(value.getClass());
        if (converter != null) {
            return converter.getDBValue(value);
        }
        return value instanceof Enum ? ((Enum<?>) value).name() : value;
    }
}
