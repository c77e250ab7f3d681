/*
 * Binds the activity it is given as HomeMvp.View and supplies the constructor-injected
 * HomePresenter as HomeMvp.Presenter.
 */
package co.taltevio.ptvtruck.ui.home

import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val view: HomeMvp.View) {

    @Provides
    fun provideView(): HomeMvp.View {
        return view
    }

    @Provides
    fun providePresenter(presenter: HomePresenter): HomeMvp.Presenter {
        return presenter
    }
}
