/*
 * Binds the view given at construction and supplies EditProfilePresenter as the Presenter.
 */
package co.taltevio.ptvtruck.ui.profile

import dagger.Module
import dagger.Provides

@Module
class EditProfileModule(private val view: EditProfileMvp.View) {

    @Provides
    fun provideView(): EditProfileMvp.View = view

    @Provides
    fun providePresenter(presenter: EditProfilePresenter): EditProfileMvp.Presenter = presenter
}
