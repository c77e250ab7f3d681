/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: converts a model field type to
 * and from the type stored in its column. */
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
