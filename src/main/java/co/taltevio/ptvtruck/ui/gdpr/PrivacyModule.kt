/*
 * Supplies the View instance given at construction and binds the presenter interface to
 * PrivacyPresenter.
 */
package co.taltevio.ptvtruck.ui.gdpr

import dagger.Module
import dagger.Provides

@Module
class PrivacyModule(private val view: PrivacyMvp.View) {

    @Provides
    fun provideView(): PrivacyMvp.View {
        return view
    }

    @Provides
    fun providePresenter(presenter: PrivacyPresenter): PrivacyMvp.Presenter {
        return presenter
    }

}
