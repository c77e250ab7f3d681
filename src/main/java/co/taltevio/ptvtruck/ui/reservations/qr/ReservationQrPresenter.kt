/*
 * Loads the QR reservations screen in two steps. First it shows approved reservations already
 * stored through DatabaseHelper. Then it fetches QR-code reservations on the IO scheduler and
 * handles the result on the main scheduler. A non-empty response is saved to the database. The
 * save listener then stores the fetch time in seconds, which becomes the since-value of the next
 * request, and shows the approved list again. The compositeDisposable is passed to each fetch
 * observer, and cancel clears it.
 */
package co.taltevio.ptvtruck.ui.reservations.qr

import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.network.models.ReservationsRequestWrapper
import co.taltevio.ptvtruck.data.network.models.ReservationsResponseWrapper
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.database.DatabaseHelper
import co.taltevio.ptvtruck.enums.ReservationStatus
import co.taltevio.ptvtruck.interfaces.ReservationsDatabaseListener
import co.taltevio.ptvtruck.models.Reservation
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ReservationQrPresenter @Inject constructor(
        private val view: ReservationQrMvp.View,
        private val preferencesStore: PreferencesStore,
        private val reservationsInteractor: Interactors.ReservationsInteractor,
        private val rxSchedulers: RxSchedulers
) : ReservationQrMvp.Presenter {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs after DatabaseHelper finishes saving. Integer division turns milliseconds into whole
     * seconds, so 123,456 ms is stored as 123.
     */
    private val reservationsDatabaseListener = object : ReservationsDatabaseListener {

        override fun onReservationsSaved() {
            preferencesStore.saveLastQrReservationTimestamp(System.currentTimeMillis() / TimeUnit.SECONDS.toMillis(1))

            view.showReservations(getActiveReservations())
        }
    }

    // Returns only approved reservations from the database
    private fun getActiveReservations(): List<Reservation> {
        return DatabaseHelper.getReservations().filter { reservation ->
            reservation.status == ReservationStatus.APPROVED
        }
    }

    override fun cancel() {
        // clear disposes current subscriptions but leaves the container usable, so a later refresh
        // can still subscribe.
        compositeDisposable.clear()
    }

    override fun getReservations() {
        // Show saved approved reservations first
        view.showReservations(getActiveReservations())

        // Fetch reservations of type QR code
        reservationsInteractor.execute(ReservationsRequestWrapper(preferencesStore.getLastQrReservationTimestamp().toString(), null, "qr_code"))
                .subscribeOn(rxSchedulers.ioThreadScheduler)
                .observeOn(rxSchedulers.mainThreadScheduler)
                .subscribe(object : ErrorHandlingSingleObserver<ReservationsResponseWrapper>(compositeDisposable, view) {
                    override fun onError(t: Throwable) {
                        Timber.e("Error fetching QR reservations.")
                    }

                    override fun onSuccess(t: ReservationsResponseWrapper) {
                        val reservations = t.reservations

                        // An empty response skips the database write. The listener then never
                        // fires, the stored timestamp does not advance, and the view keeps the
                        // saved list.
                        if (reservations.isNotEmpty()) {
                            DatabaseHelper.updateReservations(reservations, reservationsDatabaseListener)
                        }
                    }
                })
    }

    /**
     * initUi runs first so the toolbar and refresh listener exist before the first list arrives.
     */
    override fun init() {
        view.initUi()

        getReservations()
    }
}
