/*
 * Screen that lists users in a RecyclerView and lets the user open profiles, send friend requests,
 * search, or share an invite. Its presenter arrives through the AddFriendsModule subcomponent. The
 * fragment forwards add-friend clicks to the presenter, and the presenter calls back through the
 * View methods to toggle progress and mark a request as sent. The list the adapter was built with
 * is refilled in place rather than replaced. Pending presenter work is cancelled in onStop.
 */
package co.taltevio.ptvtruck.ui.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.adapters.UserListAdapter
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.enums.ContactProvider
import co.taltevio.ptvtruck.fragments.FriendProfileFragment
import co.taltevio.ptvtruck.fragments.MyProfileFragment
import co.taltevio.ptvtruck.fragments.SearchUsersFragment
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.interfaces.AddFriendsClickListener
import co.taltevio.ptvtruck.interfaces.UserLoginListener.LoginAction
import co.taltevio.ptvtruck.models.UserInfo
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import co.taltevio.ptvtruck.utils.IntentUtils

import kotlinx.android.synthetic.main.fragment_add_friends.*

import javax.inject.Inject

/**
 * Implements both the presenter's View contract and the adapter's click listener, so it relays
 * events between the two.
 */
class AddFriendsFragment : BaseFragment(), AddFriendsMvp.View, AddFriendsClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): AddFriendsFragment {
            return AddFriendsFragment()
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var presenter: AddFriendsMvp.Presenter

    private var adapter: UserListAdapter? = null

    /**
     * Passed to UserListAdapter in initUI and later refilled in place by showContactList, followed
     * by notifyDataSetChanged.
     */
    private val contactList: ArrayList<UserInfo> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_friends, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeDefaultToolbar(getString(R.string.add_friends))
        initUI()
        presenter.init()
        trackScreen("Add Friends")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item already in the menu, so this screen shows none; setHasOptionsMenu in
        // initUI is what makes this callback run.
        menu.clear()
    }

    private fun initUI() {

        val layoutManager = LinearLayoutManager(activity)
        contactListView.layoutManager = layoutManager

        // Row clicks come back through the AddFriendsClickListener overrides below, because this
        // fragment is passed as the listener.
        adapter = UserListAdapter(activity, contactList, true, this)
        contactListView.adapter = adapter
        setHasOptionsMenu(true)

    }

    override fun injectDependencies(appComponent: AppComponent) {
        // plus builds the AddFriendsComponent with a module that binds this fragment as the View,
        // and inject then fills the @Inject fields.
        appComponent.plus(AddFriendsModule(this)).inject(this)
    }

    override fun onFriendClicked(userId: Int) {
        // Reads the signed-in user from the CurrentUser singleton at click time, not when the
        // screen opened.
        val user = CurrentUser.getInstance().user

        // Tapping your own entry opens MyProfileFragment. A null current user or any other id
        // opens FriendProfileFragment for that id.
        if (user != null && user.userId == userId) {
            addFragment(MyProfileFragment.newInstance(), false)
        } else {
            addFragment(FriendProfileFragment.newInstance(userId), false)
        }
    }

    override fun onAddFriendClicked(userInfo: UserInfo) {
        presenter.onAddFriendClicked(userInfo)
    }

    override fun onSearchClicked() {
        addFragment(SearchUsersFragment.newInstance(), false)
    }

    override fun onShareInviteClicked() {
        analyticsManager.sendEvent("App Share")
        IntentUtils.shareInvite(context)
    }

    override fun onStop() {
        super.onStop()
        // Clears the presenter's CompositeDisposable, which each request's observer receives, so a
        // request that finishes after the screen stops is no longer followed.
        presenter.cancel()
    }

    override fun setFriendshipRequested(userId: Int) {
        // The null-aware call does nothing before initUI has created the adapter.
        adapter?.setFriendshipRequested(userId)
    }

    /**
     * Clears and then appends rather than assigning a new list, because the adapter was built
     * around this list instance.
     */
    override fun showContactList(contactList: List<UserInfo>) {
        this.contactList.clear()
        this.contactList += contactList
        adapter?.notifyDataSetChanged()
    }

    override fun showLogin(provider: ContactProvider) {
        // Replaces this screen with the login chooser, passing a LoginAction derived from the same
        // provider.
        NavigationHelper.withFragment(this)
                .replace(LoginChooserFragment.newInstance(LoginAction.fromContactProvider(provider), provider, true), false)
    }

    override fun onUserLoggedIn(loginAction: LoginAction) {

    }

    override fun showProgress() {
        // The null-aware access means a call that arrives when the progress view is absent is
        // ignored.
        progress?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress?.visibility = View.GONE
    }
}
