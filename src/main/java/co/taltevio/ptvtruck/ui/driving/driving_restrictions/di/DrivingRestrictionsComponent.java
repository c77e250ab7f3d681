package co.taltevio.ptvtruck.ui.driving.driving_restrictions.di;

import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestrictionsFragment;

import dagger.Subcomponent;

/**
 * Subcomponent that injects unique dependencies for the fragment.
 * Injects defined dependencies in the respective Fragment class
 */

@Subcomponent(modules = DrivingRestrictionsModule.class)
public interface DrivingRestrictionsComponent {

    /**
     * Called from the fragment after the module is built with that fragment as the view, so the
     * presenter's view dependency resolves to it.
     */
    void inject(DrivingRestrictionsFragment fragmet);
}
