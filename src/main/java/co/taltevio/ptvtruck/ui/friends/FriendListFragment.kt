/*
 * Shows the user's friends in a list. The list is loaded by the injected presenter, and the screen
 * switches between a progress indicator, an empty state and the list. In onViewCreated,
 * presenter.init() calls initUi() and then starts the load, and the result comes back through
 * showFriendList. onStop cancels the pending request and sets a flag, so that onStart only loads
 * again after a stop. Typed search text filters the current adapter. The toolbar action and the
 * empty-state button open AddFriendsFragment, and tapping a row opens that friend's profile.
 */
package co.taltevio.ptvtruck.ui.friends

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.adapters.FriendListAdapter
import co.taltevio.ptvtruck.custom.EmptyStateLayout
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.fragments.FriendProfileFragment
import co.taltevio.ptvtruck.interfaces.FriendListClickListener
import co.taltevio.ptvtruck.models.UserInfo
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_friend_list.*

import javax.inject.Inject

class FriendListFragment : BaseFragment(), FriendListMvp.View {

    @Inject lateinit var presenter: FriendListMvp.Presenter

    private var adapter: FriendListAdapter? = null

    /**
     * Set to true only between onStop and the next onStart. On the first start it is false, so the
     * load that onViewCreated already started is not repeated.
     */
    private var cancelledOnStop = false

    private val emptyStateLayoutListener = object : EmptyStateLayout.OnButtonClick {
        override fun onButtonClicked() {
            addFragment(AddFriendsFragment.newInstance(), false)
        }
    }

    /**
     * Only the add-friends item is handled. Other items return false, so they are not consumed
     * here.
     */
    private fun setupToolbar() {
        defaultToolbar?.inflateMenu(R.menu.menu_friends_activity)
        defaultToolbar?.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                return when (item.itemId) {
                    R.id.action_add_friends -> {
                        addFragment(AddFriendsFragment.newInstance(), false)
                        true
                    }
                    else -> false
                }
            }
        })
    }


    /**
     * The presenter calls this from doAfterTerminate, so the list container is shown again after
     * both success and error.
     */
    override fun hideProgress() {
        progress?.gone()
        friendListContainer.visible()
    }

    override fun initUi() {
        initializeDefaultToolbar(getString(R.string.friends))
        // The search bar stays hidden until showFriendList receives at least one friend.
        searchView.visibility = View.GONE
        friendListView.layoutManager = LinearLayoutManager(context)

        // init() runs again when onStart restarts the loading, so the watcher is not added twice.
        searchQuery.removeTextChangedListener(textWatcher)
        searchQuery.addTextChangedListener(textWatcher)

        setupToolbar()
    }

    override fun injectDependencies(appComponent: AppComponent) {
        appComponent.plus(FriendListModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_friend_list, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (cancelledOnStop) {
            cancelledOnStop = false
            presenter.init()
        }
    }

    /**
     * Clears pending requests so a response cannot reach the view after the fragment is stopped;
     * onStart loads the friends again when returning to this screen.
     */
    override fun onStop() {
        super.onStop()
        presenter.cancel()
        cancelledOnStop = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh view starts with no pending reload, so the onStart that follows does not call
        // init() a second time.
        cancelledOnStop = false
        presenter.init()
        trackScreen("Friends")
    }

    override fun showFriendList(friendList: List<UserInfo>) {
        // An empty list has nothing to search, so the search bar is hidden and the empty state
        // offers the add-friends action instead.
        if(friendList.isEmpty()){
            searchView.gone()
            friendListEmptyState.visible()
            friendListEmptyState.setButtonOnlickListener(emptyStateLayoutListener)
        } else {
            friendListEmptyState.gone()
            searchView.visible()
        }
        // Kept so the search field can filter the shown list
        adapter = FriendListAdapter(context, friendList, friendListClickListener)
        friendListView.adapter = adapter
    }

    override fun showProgress() {
        progress?.visible()
        friendListContainer.gone()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FriendListFragment {
            return FriendListFragment()
        }
    }

    /**
     * A null item is ignored. Otherwise the friend's id is passed to the profile screen.
     */
    private val friendListClickListener = object : FriendListClickListener {

        override fun onClick(info: UserInfo?) {
            info?.let {
                addFragment(FriendProfileFragment.newInstance(it.id), false)
            }
        }
    }

    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Ignored
        }

        override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
            // The adapter is null until the first list arrives, so text typed before then filters
            // nothing.
            adapter?.filter?.filter(query)
        }

        override fun afterTextChanged(s: Editable) {
            // Ignored
        }
    }
}
