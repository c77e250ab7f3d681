/*
 * Holds the gate fragment it was built with and gives it out as the view, and gives out the
 * presenter implementation under its contract.
 */
package co.taltevio.ptvtruck.ui.reservations.kravag

import dagger.Module
import dagger.Provides

@Module
class KravagReservationModule(private val view: KravagReservationMvp.View) {

    @Provides
    fun provideView(): KravagReservationMvp.View = view

    @Provides
    fun providePresenter(presenter: KravagReservationPresenter): KravagReservationMvp.Presenter = presenter
}
