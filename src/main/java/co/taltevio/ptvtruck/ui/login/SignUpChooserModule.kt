/*
 * Binds this fragment as SignUpChooserMvp.View and the injected SignUpChooserPresenter as the
 * matching Presenter.
 */
package co.taltevio.ptvtruck.ui.login

import dagger.Module
import dagger.Provides

@Module
class SignUpChooserModule(private val view: SignUpChooserMvp.View) {

    @Provides
    fun provideView(): SignUpChooserMvp.View = view

    @Provides
    fun providePresenter(presenter: SignUpChooserPresenter): SignUpChooserMvp.Presenter = presenter
}
