/*
 * Gives Dagger the fragment as the friends View and binds the injected FriendListPresenter to the
 * Presenter contract.
 */
package co.taltevio.ptvtruck.ui.friends

import dagger.Module
import dagger.Provides

@Module
class FriendListModule(private val view: FriendListMvp.View) {

    @Provides
    fun provideView(): FriendListMvp.View {
        return view
    }

    @Provides
    fun providePresenter(presenter: FriendListPresenter): FriendListMvp.Presenter {
        return presenter
    }
}
