/*
 * Wires click handling for one parking-place list row: tapping the row or its friends-here area
 * sends the row's adapter position to an optional listener, which chooses between parking details
 * and friends present.
 */
package co.taltevio.ptvtruck.viewholders

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem

class ParkingPlaceViewHolder(
    convertView: View,
    private val itemClickListener: DrivingModeListItem.OnClick<Int>?
) : RecyclerView.ViewHolder(convertView) {

    init {
        convertView.findViewById<LinearLayout>(R.id.itemParkingPlace)?.apply {
            setOnClickListener {
                // The position is read when the click happens, so it follows moves in the list;
                // clicks are ignored while it is NO_POSITION or when no listener exists.
                val position = adapterPosition
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onShowParkingDetailsClick(position)
                }
            }
        }
        convertView.findViewById<LinearLayout>(R.id.friendsHereWrapper)?.apply {
            setOnClickListener {
                val position = adapterPosition
                if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                    itemClickListener.onShowFriendsHereClick(position)
                }
            }
        }
    }
}
