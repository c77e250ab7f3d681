/*
 * Adapts Android Resources to the ResourceManager interface, so callers look up strings by
 * resource id through one injected Resources instance held for the object's lifetime.
 */
package co.taltevio.ptvtruck.data.managers.resources;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import javax.inject.Inject;

public class AndroidResourceManager implements ResourceManager {

    private Resources resources;

    @Inject
    public AndroidResourceManager(Resources resources) {
        this.resources = resources;
    }

    @Override
    @Nullable
    public String getString(int id) {
        return resources.getString(id);
    }
}
