/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: entry point
 * of the select, count, delete and update queries. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {

    private SQLite() {
    }

    /** SELECT the given columns, or every column when none is given. */
    public static Select select(IProperty... properties) {
        return new Select("SELECT " + (properties.length == 0 ? "*" : columns(properties)));
    }

    /** SELECT COUNT(*), or the count of the given columns. */
    public static Select selectCountOf(IProperty... properties) {
        return new Select("SELECT COUNT(" + (properties.length == 0 ? "*" : columns(properties)) + ")");
    }

    public static Delete delete() {
        return new Delete();
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }

    private static String columns(IProperty[] properties) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            columns.append(columns.length() > 0 ? "," : "").append(property.getQuery());
        }
        return columns.toString();
    }
}
