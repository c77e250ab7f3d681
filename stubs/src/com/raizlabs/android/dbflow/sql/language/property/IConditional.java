/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: something
 * a condition can compare a column with, written as SQL. */
package com.raizlabs.android.dbflow.sql.language.property;

public interface IConditional {

    String getQuery();
}
