/*
 * Supplies the fragment as the EULA view and binds EulaPresenter as the presenter interface.
 */
package co.taltevio.ptvtruck.ui.eula

import dagger.Module
import dagger.Provides

@Module
class EulaModule(private val view: EulaMvp.View) {

    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: EulaPresenter): EulaMvp.Presenter = presenter

}
