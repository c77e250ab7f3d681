/*
 * Dagger module that supplies the fragment as the View and binds SignUpPresenter to the Presenter
 * interface.
 */
package co.taltevio.ptvtruck.ui.signup

import dagger.Module
import dagger.Provides

@Module
class SignUpModule(private val view: SignUpMvp.View) {

    @Provides
    fun provideView(): SignUpMvp.View {
        return view
    }

    @Provides
    fun providePresenter(presenter: SignUpPresenter): SignUpMvp.Presenter {
        return presenter
    }
}
