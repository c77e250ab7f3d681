/*
 * Dagger module that supplies this fragment as the View and binds SettingsPrivacyPresenter to the
 * Presenter interface for injectDependencies.
 */
package co.taltevio.ptvtruck.ui.settings.privacy

import dagger.Module
import dagger.Provides

@Module
class SettingsPrivacyModule(private val view: SettingsPrivacyMvp.View) {

    @Provides
    fun provideView(): SettingsPrivacyMvp.View {
        return view
    }

    @Provides
    fun providePresenter(presenter: SettingsPrivacyPresenter): SettingsPrivacyMvp.Presenter {
        return presenter
    }
}
