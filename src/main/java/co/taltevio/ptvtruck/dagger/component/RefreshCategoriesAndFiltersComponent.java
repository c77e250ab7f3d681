/*
 * Subcomponent with no modules of its own, so RefreshCategoriesAndFiltersService receives only
 * bindings inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.services.RefreshCategoriesAndFiltersService;

import dagger.Subcomponent;

@Subcomponent
public interface RefreshCategoriesAndFiltersComponent {

    void inject(RefreshCategoriesAndFiltersService service);

}
