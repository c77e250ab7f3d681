/*
 * Dagger subcomponent that fills a SearchUsersFragment's injected fields from SearchUsersModule's
 * bindings plus the bindings inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.SearchUsersModule;
import co.taltevio.ptvtruck.fragments.SearchUsersFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                SearchUsersModule.class
        }
)
public interface SearchUserComponent {

    void inject(SearchUsersFragment fragment);

}
