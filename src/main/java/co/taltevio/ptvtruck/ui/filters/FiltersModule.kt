/*
 * Dagger module that provides the given fragment as FiltersMvp.View and FiltersPresenter as
 * FiltersMvp.Presenter.
 */
package co.taltevio.ptvtruck.ui.filters

import dagger.Module
import dagger.Provides

@Module
class FiltersModule(private val view: FiltersMvp.View) {
    @Provides
    fun provideView(): FiltersMvp.View {
        return view
    }

    @Provides
    fun providePresenter(presenter: FiltersPresenter): FiltersMvp.Presenter {
        return presenter
    }
}
