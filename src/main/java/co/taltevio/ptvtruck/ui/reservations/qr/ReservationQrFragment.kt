/*
 * Hosts the QR reservations list. After injection through the app component plus
 * ReservationQrModule, it hands control to the presenter, which calls initUi and then pushes lists
 * back through showReservations. A non-empty list replaces the adapter and shows the list, and an
 * empty one swaps in the empty-state view. Pull-to-refresh asks the presenter to reload.
 */
package co.taltevio.ptvtruck.ui.reservations.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.adapters.ReservationsAdapter
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.models.Reservation
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_reservation_qr.*
import javax.inject.Inject

class ReservationQrFragment: BaseFragment(), ReservationQrMvp.View {

    @Inject
    lateinit var presenter: ReservationQrMvp.Presenter

    private var reservationsAdapter: ReservationsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reservation_qr, container, false)
    }

    override fun injectDependencies(appComponent: AppComponent) {
        // Builds the subcomponent with this fragment as the MVP view, so the injected presenter
        // calls back into this same instance.
        appComponent.plus(ReservationQrModule(this)).inject(this)
    }

    companion object {

        @JvmStatic
        fun newInstance() = ReservationQrFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here, not earlier, because init reaches initUi and showReservations, which touch
        // the synthetic views that exist only after inflation.
        presenter.init()
    }

    override fun showReservations(reservations: List<Reservation>) {
        if (reservations.isNotEmpty()) {
            hideEmptyState()

            // Every call makes a fresh adapter. The presenter can call this twice per load, first
            // with saved data and again after a database save.
            reservationsAdapter = ReservationsAdapter(reservations)

            reservationsList.itemAnimator?.let {
                if (it is SimpleItemAnimator) {
                    it.supportsChangeAnimations = false
                }
            }

            reservationsList.layoutManager = LinearLayoutManager(reservationsList.context)
            reservationsList.adapter = reservationsAdapter
        } else {
            showEmptyState()
        }
    }

    private fun hideEmptyState() {
        qrEmptyState.gone()
        reservationsList.visible()
    }

    private fun showEmptyState() {
        reservationsList.gone()
        qrEmptyState.visible()
    }

    override fun shouldShowNoInternetPopup() = false

    override fun hideProgress() {
        super.hideProgress()
        // Stops the spinner that the swipe gesture started.
        reservationsListWrapper.isRefreshing = false
    }

    override fun initUi() {
        initializeDefaultToolbar(getString(R.string.reservations))

        reservationsListWrapper.apply {
            setOnRefreshListener {
                presenter.getReservations()
            }
        }
    }
}
