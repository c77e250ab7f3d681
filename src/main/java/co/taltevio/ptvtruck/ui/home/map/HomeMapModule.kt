/*
 * Dagger module that supplies the screen's view and exposes HomeMapPresenter as the presenter.
 */
package co.taltevio.ptvtruck.ui.home.map

import dagger.Module
import dagger.Provides

@Module
class HomeMapModule(private val view: HomeMapMvp.View) {

    @Provides
    fun provideView() = view

    /**
     * Dagger builds HomeMapPresenter and returns it through the Presenter interface.
     */
    @Provides
    fun providePresenter(presenter: HomeMapPresenter): HomeMapMvp.Presenter = presenter
}
