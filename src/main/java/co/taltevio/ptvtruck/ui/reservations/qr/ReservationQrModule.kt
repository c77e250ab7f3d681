/*
 * Supplies the fragment as the MVP view and exposes the constructor-injected
 * ReservationQrPresenter under its Presenter interface.
 */
package co.taltevio.ptvtruck.ui.reservations.qr

import dagger.Module
import dagger.Provides

@Module
class ReservationQrModule(val view: ReservationQrMvp.View) {

    @Provides
    fun provideView() = view

    @Provides
    fun providePresenter(presenter: ReservationQrPresenter) = presenter as ReservationQrMvp.Presenter

}
