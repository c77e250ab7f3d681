/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: creates
 * empty models of a table. */
package com.raizlabs.android.dbflow.structure;

public abstract class InstanceAdapter<T> {

    public abstract T newInstance();
}
