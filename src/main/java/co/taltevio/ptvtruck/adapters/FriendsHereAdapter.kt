/*
 * Builds a list that mixes title rows and friend rows by giving each row kind its own delegate.
 * Every adapter callback passes the items and position to one AdapterDelegatesManager. The items
 * list is used as given, so the adapter shows any later change to it only after it is notified.
 */
package co.taltevio.ptvtruck.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.taltevio.ptvtruck.adapters.delegates.FriendHereAdapterDelegate
import co.taltevio.ptvtruck.adapters.delegates.FriendHereTitleAdapterDelegate
import co.taltevio.ptvtruck.interfaces.FriendListClickListener
import co.taltevio.ptvtruck.interfaces.FriendsHereListItem

/**
 * The two ids must differ, because each one is handed to its own delegate as the view type that
 * delegate handles.
 */
private const val VIEW_TYPE_TITLE = 0
private const val VIEW_TYPE_FRIEND = 1

class FriendsHereAdapter(context: Context, private val items: List<FriendsHereListItem>, clickListener: FriendListClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegatesManager = AdapterDelegatesManager<List<FriendsHereListItem>>()

    /**
     * Both delegates are registered before any callback runs; friend rows also get the click
     * listener.
     */
    init {
        delegatesManager.addDelegate(FriendHereTitleAdapterDelegate(context, VIEW_TYPE_TITLE))
        delegatesManager.addDelegate(FriendHereAdapterDelegate(context, VIEW_TYPE_FRIEND, clickListener))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = delegatesManager.onCreateViewHolder(parent, viewType)

}
