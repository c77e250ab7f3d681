/*
 * Abstracts string lookup by resource id; results may be null.
 */
package co.taltevio.ptvtruck.data.managers.resources;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public interface ResourceManager {

    @Nullable
    String getString(@StringRes int id);
}
