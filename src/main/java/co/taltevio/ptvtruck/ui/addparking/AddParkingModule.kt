/*
 * Supplies the add-parking view it was built with, and exposes an injected AddParkingPresenter as
 * the Presenter interface.
 */
package co.taltevio.ptvtruck.ui.addparking

import dagger.Module
import dagger.Provides

@Module
class AddParkingModule(private val view: AddParkingMvp.View) {

    @Provides
    fun provideView(): AddParkingMvp.View {
        return view
    }

    @Provides
    fun providePresenter(presenter: AddParkingPresenter): AddParkingMvp.Presenter {
        return presenter
    }
}
