/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: a model that
 * saves itself through its table's ModelAdapter. */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    /** Updates the row if it exists, otherwise inserts it. */
    @SuppressWarnings("unchecked")
    public boolean save() {
        return FlowManager.getModelAdapter((Class<BaseModel>) getClass()).save(this);
    }
}
