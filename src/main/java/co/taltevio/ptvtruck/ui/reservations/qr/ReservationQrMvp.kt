/*
 * Contract between the QR reservations fragment and its presenter. The presenter drives the view,
 * calling initUi from init and showReservations with approved reservations on each load.
 */
package co.taltevio.ptvtruck.ui.reservations.qr

import co.taltevio.ptvtruck.models.Reservation
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface ReservationQrMvp {

    interface View: BaseView {
        fun initUi()
        fun showReservations(reservations: List<Reservation>)
    }

    interface Presenter: BasePresenter {
        fun init()
        fun getReservations()
    }
}
