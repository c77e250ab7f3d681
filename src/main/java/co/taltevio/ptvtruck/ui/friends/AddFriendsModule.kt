/*
 * Dagger module that exposes the given fragment as AddFriendsMvp.View and binds
 * AddFriendsPresenter to the Presenter interface.
 */
package co.taltevio.ptvtruck.ui.friends

import dagger.Module
import dagger.Provides

@Module
class AddFriendsModule(private val view: AddFriendsMvp.View) {

    @Provides
    fun provideView(): AddFriendsMvp.View = view

    @Provides
    fun providePresenter(presenter: AddFriendsPresenter): AddFriendsMvp.Presenter = presenter
}
