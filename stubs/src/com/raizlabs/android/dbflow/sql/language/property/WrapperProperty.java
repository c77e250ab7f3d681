/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: a column
 * whose model type V is stored as T (here an enum stored by name). */
package com.raizlabs.android.dbflow.sql.language.property;

public class WrapperProperty<T, V> extends Property<V> {

    public WrapperProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
