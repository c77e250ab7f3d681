/*
 * Binds the view given at construction and supplies ParkingMapPresenter, which receives that same
 * view, as the Presenter.
 */
package co.taltevio.ptvtruck.ui.parkingdetails

import dagger.Module
import dagger.Provides

@Module
class ParkingMapModule(private val view: ParkingMapMvp.View) {

    @Provides
    fun provideView(): ParkingMapMvp.View = view

    @Provides
    fun providePresenter(presenter: ParkingMapPresenter): ParkingMapMvp.Presenter = presenter
}
