/*
 * Builds a list of driving-mode entries, parking places and friend locations, by passing all of
 * the RecyclerView work to an AdapterDelegatesManager. Each kind of entry is handled by its own
 * delegate, registered under its own view type in init. Item counting, view-type lookup,
 * view-holder creation and binding are all forwarded to the manager together with the items list.
 * onDataChanged forwards a data-change signal to every registered delegate.
 */
package co.taltevio.ptvtruck.adapters

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.taltevio.ptvtruck.adapters.delegates.DrivingModeFriendLocationDelegate
import co.taltevio.ptvtruck.adapters.delegates.DrivingModeParkingPlaceDelegate
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem
import co.taltevio.ptvtruck.interfaces.FriendClickListener

/**
 * These two constants tell the delegates apart inside the manager, so each needs a distinct value.
 */
private const val VIEW_TYPE_PARKING_PLACE = 0
private const val VIEW_TYPE_FRIEND = 1

class DrivingAdapter(
    context: Context,
    private val items: List<DrivingModeListItem>,
    clickListener: DrivingModeListItem.OnClick<Int>,
    listener: FriendClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegatesManager = AdapterDelegatesManager<List<DrivingModeListItem>>()

    init {
        delegatesManager.addDelegate(
            DrivingModeParkingPlaceDelegate(
                context,
                VIEW_TYPE_PARKING_PLACE, clickListener
            )
        )
        delegatesManager.addDelegate(
            DrivingModeFriendLocationDelegate(
                context,
                VIEW_TYPE_FRIEND, listener
            )
        )
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = delegatesManager.getItemViewType(items, position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    /**
     * Walks the manager's delegate collection by index and calls onDataChanged on each one; it
     * does not by itself call any RecyclerView notify method.
     */
    fun onDataChanged() {
        delegatesManager.delegates.run {
            for (i in 0 until size()) {
                valueAt(i).onDataChanged()
            }
        }
    }
}
