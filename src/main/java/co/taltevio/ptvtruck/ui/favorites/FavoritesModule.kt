/*
 * Supplies the fragment as the favorites view and binds FavoritesPresenter as the presenter
 * interface.
 */
package co.taltevio.ptvtruck.ui.favorites

import dagger.Module
import dagger.Provides

@Module
class FavoritesModule(private val view: FavoritesMvp.View) {

    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: FavoritesPresenter): FavoritesMvp.Presenter = presenter

}
