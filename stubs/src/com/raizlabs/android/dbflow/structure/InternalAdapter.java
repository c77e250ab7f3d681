/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the adapter
 * side that bulk transactions write through. */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Collection;

public interface InternalAdapter<T> {

    void insertAll(Collection<T> models, DatabaseWrapper wrapper);
}
