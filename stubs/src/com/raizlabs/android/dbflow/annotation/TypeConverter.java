/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: marks a class as a
 * type converter; this app registers its converters by hand in FlowManager. */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface TypeConverter {
}
