/*
 * Binds this fragment as LoginChooserMvp.View and the injected LoginChooserPresenter as its
 * Presenter.
 */
package co.taltevio.ptvtruck.ui.login

import dagger.Module
import dagger.Provides

@Module
class LoginChooserModule(private val view: LoginChooserMvp.View) {

    @Provides
    fun provideView(): LoginChooserMvp.View = view

    @Provides
    fun providePresenter(presenter: LoginChooserPresenter): LoginChooserMvp.Presenter = presenter
}
