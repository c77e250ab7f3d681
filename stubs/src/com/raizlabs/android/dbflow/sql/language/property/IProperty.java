/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: a table
 * column; getQuery() gives its quoted name. */
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty extends IConditional {
}
