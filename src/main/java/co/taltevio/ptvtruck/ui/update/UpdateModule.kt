/*
 * Dagger module that exposes the activity as UpdateMvp.View and binds the constructor-injected
 * UpdatePresenter as UpdateMvp.Presenter.
 */
package co.taltevio.ptvtruck.ui.update

import dagger.Module
import dagger.Provides

@Module
class UpdateModule(private val view: UpdateMvp.View) {

    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: UpdatePresenter): UpdateMvp.Presenter = presenter

}
