/*
 * Dagger module for the language screen that provides the LanguageView instance given to its
 * constructor and exposes LanguageSelectionPresenterImpl under the LanguageSelectionPresenter
 * interface.
 */
package co.taltevio.ptvtruck.ui.settings.language.di;

import co.taltevio.ptvtruck.ui.settings.language.LanguageSelectionPresenter;
import co.taltevio.ptvtruck.ui.settings.language.LanguageSelectionPresenterImpl;
import co.taltevio.ptvtruck.ui.settings.language.LanguageView;

import dagger.Provides;

@dagger.Module
public class LanguageSelectionModule {
	private LanguageView languageView;

	public LanguageSelectionModule(LanguageView languageView) {
		this.languageView = languageView;
	}

	@Provides
	public LanguageView provideLanguageView() {
		return languageView;
	}

	@Provides
	public LanguageSelectionPresenter providePresenter(LanguageSelectionPresenterImpl presenter) {
		return presenter;
	}
}
