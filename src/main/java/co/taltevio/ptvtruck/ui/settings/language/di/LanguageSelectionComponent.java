/*
 * Declares a Dagger subcomponent whose graph comes from LanguageSelectionModule and that fills the
 * dependencies of a LanguageFragment.
 */
package co.taltevio.ptvtruck.ui.settings.language.di;

import co.taltevio.ptvtruck.ui.settings.language.LanguageFragment;

import dagger.Subcomponent;

@Subcomponent(modules = LanguageSelectionModule.class)
public interface LanguageSelectionComponent {
	void inject(LanguageFragment fragment);
}
