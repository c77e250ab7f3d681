/*
 * Shows the user's notifications in a swipe-to-refresh RecyclerView and forwards user actions to
 * the injected presenter. Dependencies come from the app component through a NotificationsModule
 * built around this fragment, so the presenter answers through the NotificationsMvp.View methods
 * here. Loading starts in onViewCreated and on pull-to-refresh. onStop cancels pending work and
 * sets cancelledOnStop so that the next onStart reloads. Each result replaces the adapter
 * wholesale. Tapping a row opens a profile or reservations screen, while friend-request buttons go
 * back to the presenter.
 */
package co.taltevio.ptvtruck.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.adapters.NotificationsAdapter
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.enums.FriendshipStatus
import co.taltevio.ptvtruck.enums.ReservationStatus
import co.taltevio.ptvtruck.fragments.FriendProfileFragment
import co.taltevio.ptvtruck.fragments.MyProfileFragment
import co.taltevio.ptvtruck.interfaces.NotificationClickListener
import co.taltevio.ptvtruck.interfaces.NotificationListItem
import co.taltevio.ptvtruck.ui.reservations.ReservationsWrapperFragment
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import co.taltevio.ptvtruck.utils.NotificationUtils

import kotlinx.android.synthetic.main.fragment_notifications.view.*

import javax.inject.Inject

class NotificationsFragment : BaseFragment(), NotificationsMvp.View {

    companion object {
        @JvmStatic
        fun newInstance() = NotificationsFragment()
    }

    @Inject
    lateinit var presenter: NotificationsMvp.Presenter

    private var adapter: NotificationsAdapter? = null

    /**
     * Set only by onStop, so onStart can tell that a load was cancelled and must be run again.
     */
    private var cancelledOnStop = false

    private val refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            presenter.getNotifications()
            view!!.notificationsSwipeWrapper.isRefreshing = true
        }
    }

    private val clickListener = object : NotificationClickListener {

        override fun onMyProfileSelected() {
            addFragment(MyProfileFragment.newInstance(), false)
        }

        override fun onUserSelected(userId: Int) {
            addFragment(FriendProfileFragment.newInstance(userId), false)
        }

        override fun onReservationSelected(status: ReservationStatus) {
            addFragment(ReservationsWrapperFragment.newInstance(status), false)
        }

        override fun onRequestAction(adapterPosition: Int, friendshipStatus: FriendshipStatus) {
            // The adapter position is turned into its item here. If no adapter exists yet, null is
            // passed, and the presenter ignores it because null is not a FriendRequest.
            presenter.onFriendRequestAction(adapter?.getItem(adapterPosition), friendshipStatus)
        }
    }

    /**
     * Builds the notifications subcomponent with this fragment as the view and fills the lateinit
     * presenter field, which throws if it is read before this runs.
     */
    override fun injectDependencies(appComponent: AppComponent) {
        appComponent
            .plus(NotificationsModule(this))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        initUI()
        // Reset because the next line already loads, so the onStart that follows a recreated view
        // does not load a second time.
        cancelledOnStop = false
        presenter.getNotifications()
        trackScreen("Notifications")
    }

    override fun onStart() {
        super.onStart()
        if (cancelledOnStop) {
            cancelledOnStop = false
            presenter.getNotifications()
        }
    }

    /**
     * Clearing in onStop drops pending callbacks, so no result reaches a fragment that is no
     * longer visible; onStart loads again when returning to this screen.
     */
    override fun onStop() {
        super.onStop()
        presenter.cancel()
        cancelledOnStop = true
    }

    private fun initUI() {
        initializeDefaultToolbar(getString(R.string.notifications))
        // The view!! calls rely on initUI being called only from onViewCreated, when the view
        // exists.
        view!!.notificationsListView.layoutManager = LinearLayoutManager(context)
        view!!.notificationsSwipeWrapper.setOnRefreshListener(refreshListener)
    }

    /**
     * NotificationsMvp.View implementation
     */
    override fun showProgress() {
        view!!.notificationsSwipeWrapper.isRefreshing = true
    }

    override fun hideProgress() {
        view!!.notificationsSwipeWrapper.isRefreshing = false
    }

    /**
     * When the fragment has no context, nothing is updated and the result is dropped.
     */
    override fun showNotifications(notifications: List<NotificationListItem>, numberOfFriendRequests: Int) {
        // Clears the app's notifications from the notification stack
        context?.let {
            NotificationUtils.clearNotificationStack(it)
            view!!.notificationsEmptyState.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
            // Each result gets a new adapter over a mutable copy of the list, so removeItem can
            // later change it without touching the presenter's list. The friend request count is
            // passed along to the adapter.
            adapter = NotificationsAdapter(notifications.toMutableList(), it, clickListener, numberOfFriendRequests)
            view!!.notificationsListView.adapter = adapter
        }
    }

    override fun removeNotificationListItem(item: NotificationListItem) {
        // Does nothing if no list has been shown yet.
        adapter?.removeItem(item)
    }

    override fun onFriendshipAcceptedSuccess(name: String) {
        // The friend's name fills the placeholder in new_friend_details. This is reached only
        // after an accepted request completes.
        Toast.makeText(context, getString(R.string.new_friend_details, name), Toast.LENGTH_LONG).show()
    }
}
