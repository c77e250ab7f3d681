/*
 * Shows a list of friends as rows with avatar, full name and nickname, and reports a tapped row's
 * UserInfo to the click listener. Counting, binding and clicks all read filteredFriendList.
 * getFilter hands out the FriendFilter that was built with this adapter and the unfiltered list,
 * so that list is what the rows show.
 */
package co.taltevio.ptvtruck.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.FriendFilter
import co.taltevio.ptvtruck.interfaces.FriendListClickListener
import co.taltevio.ptvtruck.models.UserInfo
import co.taltevio.ptvtruck.utils.ImageUtils
import kotlinx.android.synthetic.main.list_item_friend.view.*

class FriendListAdapter(private val context: Context?, friendList: List<UserInfo>, private val clickListener: FriendListClickListener) : RecyclerView.Adapter<FriendListAdapter.FriendViewHolder>(), Filterable {
    // A copy of the list passed in, so changes here never touch the caller's list. It is public
    // and mutable, so its contents can be replaced after construction.
    val filteredFriendList: MutableList<UserInfo> = ArrayList(friendList)

    // Built once with the list as first passed in, and the same instance is returned on every
    // getFilter call.
    private val friendFilter = FriendFilter(this, friendList)

    override fun getItemCount(): Int = filteredFriendList.size
    override fun getFilter(): FriendFilter = friendFilter

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val info = filteredFriendList[position]
        with(holder.itemView) {
            ImageUtils.loadImage(avatar, info.avatarUrl)
            name.text = "${info.firstName} ${info.lastName}"
            nickname.text = info.nickname
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_friend, parent, false)
        val viewHolder = FriendViewHolder(view)
        // The click looks up its item when the tap happens, not when the holder is created, so a
        // recycled holder reports whatever row it currently shows.
        view.setOnClickListener {
            val position = viewHolder.adapterPosition
            // adapterPosition is NO_POSITION while the row has no settled place in the adapter;
            // those taps are dropped rather than indexing the list with -1.
            if (position != RecyclerView.NO_POSITION) clickListener.onClick(filteredFriendList[position])
        }
        return viewHolder
    }

    inner class FriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
