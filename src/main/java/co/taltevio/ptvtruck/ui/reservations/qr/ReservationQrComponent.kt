/*
 * Dagger subcomponent that injects the QR reservations fragment using ReservationQrModule.
 */
package co.taltevio.ptvtruck.ui.reservations.qr

import dagger.Subcomponent

@Subcomponent(modules = [ReservationQrModule::class])
interface ReservationQrComponent {

    fun inject(fragment: ReservationQrFragment)
}
