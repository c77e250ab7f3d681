/*
 * Hosts a tabbed pager with one web page per reservation status: pending, approved, declined,
 * canceled, arrived and no-show. Each page loads the server's reservation list for that status,
 * using the current user's auth token and language. The tab to open first comes from the fragment
 * arguments and defaults to pending. The toolbar gets a menu whose QR action pushes the
 * reservation QR screen.
 */
package co.taltevio.ptvtruck.ui.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.adapters.BasicPagerAdapter
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.enums.ReservationStatus
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrFragment
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import java.util.Locale

/**
 * The placeholders are the endpoint base URL, the auth token, the language and the status key.
 * "reservations" is appended straight to the base URL with no separator.
 */
private const val RESERVATIONS_URL_FORMAT = "%sreservations?auth_token=%s&language=%s&status=%s&submenu=none"
private const val EXTRA_SELECTED_TAB = "EXTRA_SELECTED_TAB"

class ReservationsWrapperFragment : BaseFragment() {

    override fun injectDependencies(appComponent: AppComponent) {

    }

    override fun shouldShowNoInternetPopup(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_reservations_wrapper, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no tab argument was stored, PENDING is opened.
        initViewPager(arguments?.getSerializable(EXTRA_SELECTED_TAB) as ReservationStatus? ?: ReservationStatus.PENDING)

        // The tab strip is built from the pager, so its tabs follow the page order and titles set
        // in initViewPager.
        view.findViewById<TabLayout>(R.id.reservationsTabs).setupWithViewPager(view.findViewById(R.id.reservationsContainer))

        initializeDefaultToolbar(getString(R.string.reservations))

        initToolbar()

        trackScreen("Reservations")
    }

    /**
     * Pages are added in a fixed order, and the starting page is then chosen by title rather than
     * by index.
     */
    private fun initViewPager(selectedTab: ReservationStatus) {
        val adapter = BasicPagerAdapter(childFragmentManager)

        ReservationsWebViewFragment.newInstance(getUrl(ReservationStatus.PENDING)).let {
            adapter.addFragment(it, getTitle(ReservationStatus.PENDING))
        }

        ReservationsWebViewFragment
            .newInstance(getUrl(ReservationStatus.APPROVED))
            .let { adapter.addFragment(it, getTitle(ReservationStatus.APPROVED)) }

        ReservationsWebViewFragment
            .newInstance(getUrl(ReservationStatus.DECLINED))
            .let { adapter.addFragment(it, getTitle(ReservationStatus.DECLINED)) }

        ReservationsWebViewFragment
            .newInstance(getUrl(ReservationStatus.CANCELED))
            .let { adapter.addFragment(it, getTitle(ReservationStatus.CANCELED)) }

        ReservationsWebViewFragment
            .newInstance(getUrl(ReservationStatus.ARRIVED))
            .let { adapter.addFragment(it, getTitle(ReservationStatus.ARRIVED)) }

        ReservationsWebViewFragment
            .newInstance(getUrl(ReservationStatus.NO_SHOW))
            .let { adapter.addFragment(it, getTitle(ReservationStatus.NO_SHOW)) }

        // view!! depends on this running from onViewCreated, where the view already exists.
        view!!.findViewById<ViewPager>(R.id.reservationsContainer).apply {
            this.adapter = adapter

            // The position is found with the same localized title string used when the pages were
            // added. For example, APPROVED matches the second page added.
            this.currentItem = adapter.getPositionByTitle(getTitle(selectedTab))
        }
    }

    private fun initToolbar() {
        defaultToolbar?.apply {
            inflateMenu(R.menu.menu_reservations_wrapper)

            // The listener returns true only for the QR item, which marks the click as handled.
            // Any other item returns false.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_qr -> {
                        addFragment(ReservationQrFragment.newInstance(), false)

                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun getTitle(status: ReservationStatus): String {
        // The else branch covers any ReservationStatus value without its own tab and labels it as
        // unknown.
        return when(status) {
            ReservationStatus.PENDING -> {
                getString(R.string.reservations_pending)
            }
            ReservationStatus.APPROVED -> {
                getString(R.string.reservations_approved)
            }
            ReservationStatus.DECLINED -> {
                getString(R.string.reservations_declined)
            }
            ReservationStatus.CANCELED -> {
                getString(R.string.reservations_canceled)
            }
            ReservationStatus.ARRIVED -> {
                getString(R.string.reservations_arrived)
            }
            ReservationStatus.NO_SHOW -> {
                getString(R.string.reservations_no_show)
            }
            else -> {
                getString(R.string.unknown)
            }
        }
    }

    private fun getUrl(status: ReservationStatus): String {
        // The token and language are read from CurrentUser when each page is built. The six URLs
        // differ only in their status key.
        return String.format(
            Locale.getDefault(),
            RESERVATIONS_URL_FORMAT,
            PTVTruckApplication.getEndpoint().url,
            CurrentUser.getInstance().user?.authToken,
            CurrentUser.getInstance().language,
            status.key
        )
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(selectedTab: ReservationStatus = ReservationStatus.PENDING) = ReservationsWrapperFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_SELECTED_TAB, selectedTab)
            }
        }
    }

}
