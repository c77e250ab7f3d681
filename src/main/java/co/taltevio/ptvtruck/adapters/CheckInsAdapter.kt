/*
 * Shows a user's check-ins as a list with section headers: an optional "current check-in" block
 * followed by a "past check-ins" block. The constructor sorts the timecards and decides once
 * whether the first one is still active. That decision fixes where each header sits, and from it
 * getItemCount, getItemViewType and getItem derive how adapter positions map to headers and
 * timecards. Header rows are bound by bindTitle and timecard rows by bindParkingPlace. Click
 * callbacks turn the clicked position back into a timecard through the same getItem mapping.
 */
package co.taltevio.ptvtruck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.views.SmallFiltersView
import co.taltevio.ptvtruck.custom.views.TruckRatingBar
import co.taltevio.ptvtruck.extensions.getFormattedArrivalTime
import co.taltevio.ptvtruck.extensions.getFormattedDepartureTime
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem
import co.taltevio.ptvtruck.interfaces.ParkingPlaceClickListener
import co.taltevio.ptvtruck.models.retrofit.Timecard
import co.taltevio.ptvtruck.ui.shared.views.ParkingPlaceAdvertisementView
import co.taltevio.ptvtruck.utils.TimeUtils
import co.taltevio.ptvtruck.viewholders.ParkingPlaceViewHolder
import co.taltevio.ptvtruck.viewholders.TitleViewHolder

import timber.log.Timber

/**
 * The passed list is sorted in place in init, so the caller's list is reordered too; the
 * checked-in state and header positions are computed from that order and are not recomputed if the
 * list changes later.
 */
class CheckInsAdapter(private val context: Context,
                      private val timecards: MutableList<Timecard>,
                      private val parkingPlaceClickListener: ParkingPlaceClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val INVALID_POSITION = -1
        private const val TYPE_TITLE = 0
        private const val TYPE_PARKING_PLACE = 1
    }

    /**
     * These defaults describe the checked-in layout with past entries: current-check-in header at
     * 0, its timecard at 1, past header at 2. INVALID_POSITION (-1) marks a header that is not
     * shown, because it never equals a real position.
     */
    private var pastCheckInsHeaderPosition = 2
    private var checkedInHeaderPosition = 0
    private var currentlyCheckedIn = false

    init {
        timecards.sort()
        // Only the first timecard after sorting decides the state: it must have a departure time
        // that is still in the future.
        currentlyCheckedIn = timecards.isNotEmpty() && (timecards[0].departureAt?.isAfterNow() ?: false)

        // Three layouts result: checked in with history (headers at 0 and 2), checked in with no
        // history (header at 0 only), or not checked in (past header at 0 only). An empty list
        // falls into the last case, but getItemCount returns 0 for it.
        if (isUserCurrentlyCheckedIn()) {
            if (noPastCheckIns()) {
                pastCheckInsHeaderPosition = INVALID_POSITION
            }
        } else {
            checkedInHeaderPosition = INVALID_POSITION
            pastCheckInsHeaderPosition = 0
        }
    }

    /**
     * Fills a parking-place row from the timecard that getItem maps to this position; when the
     * timecard has no parking place, the method returns without touching the row's views.
     */
    private fun bindParkingPlace(holder: ParkingPlaceViewHolder, position: Int) {
        val timecard = getItem(position)
        val parkingPlace = timecard.parkingPlace

        if(parkingPlace != null) {
            holder.itemView.findViewById<FrameLayout>(R.id.parkingPlaceWrapper)?.visible()
            holder.itemView.findViewById<TextView>(R.id.parkingPlaceAddressTextView)?.text = parkingPlace.address
            holder.itemView.findViewById<TextView>(R.id.parkingPlaceNameTextView)?.text = parkingPlace.name

            holder.itemView.findViewById<TruckRatingBar>(R.id.ratingBar).apply {
                disableRating(true)
                setPosition(parkingPlace.reviewsRating)
                setRatingCount(parkingPlace.reviewsCount)
            }

            // When the filter list is null or empty the filters view is hidden, so rows with no
            // filters show no filters strip.
            val filters = parkingPlace.getAvailableAndUnavailableFilters(false)

            if (filters.isNullOrEmpty()) {
                holder.itemView.findViewById<SmallFiltersView>(R.id.filtersView).gone()
            } else {
                holder.itemView.findViewById<SmallFiltersView>(R.id.filtersView).apply {
                    visibility = View.VISIBLE
                    initView(filters, true, false, 0)
                }
            }

            // Position 1 in the checked-in layout is the active stay, so it shows the arrival and
            // departure block; every other row shows only a relative check-in time.
            if (isUserCurrentlyCheckedIn() && position == 1) {
                holder.itemView.findViewById<LinearLayout>(R.id.arrivalAndDepartureContainer).visible()
                holder.itemView.findViewById<LinearLayout>(R.id.checkInTimeContainer).gone()

                // The arrival time and the dot next to it appear only while the arrival is still
                // ahead; otherwise the text is cleared and the dot hidden, so a recycled row keeps
                // no stale arrival.
                if(timecard.arrivalAt?.isAfterNow() == true) {
                    holder.itemView.findViewById<TextView>(R.id.arrivesInTextView).text = timecard.arrivalAt?.getFormattedArrivalTime()
                    holder.itemView.findViewById<View>(R.id.arrivalDepartureDot).visible()
                } else {
                    holder.itemView.findViewById<TextView>(R.id.arrivesInTextView).text = ""
                    holder.itemView.findViewById<View>(R.id.arrivalDepartureDot).gone()
                }

                holder.itemView.findViewById<TextView>(R.id.departureTextView).text = timecard.departureAt?.getFormattedDepartureTime()
                holder.itemView.findViewById<View>(R.id.arrivalAndDepartureDivider).visible()
            } else {
                holder.itemView.findViewById<LinearLayout>(R.id.checkInTimeContainer).visible()
                holder.itemView.findViewById<TextView>(R.id.checkInTimeTextView).text =
                    TimeUtils.getRelativeTimeSpanString(timecard.arrivalAt, true)
                holder.itemView.findViewById<LinearLayout>(R.id.arrivalAndDepartureContainer).gone()
            }

            // The advertisement view is hidden on every check-in row.
            holder.itemView.findViewById<ParkingPlaceAdvertisementView>(R.id.parkingPlaceAdvertisementView).gone()
        }
    }

    /**
     * Position matching uses the computed header positions. Because an unused header holds -1, it
     * never matches; for example, when not checked in, position 0 gets the past-check-ins title.
     */
    private fun bindTitle(holder: TitleViewHolder, position: Int) {
        val title = when (position) {
            pastCheckInsHeaderPosition -> context.getString(R.string.past_check_ins)
            checkedInHeaderPosition -> context.getString(R.string.check_ins)
            else -> ""
        }
        holder.itemView.findViewById<TextView>(R.id.title).text = title
    }

    // Position 1 always holds the first (most recent) check-in, right below the first header
    private fun getItem(position: Int) = if (position == 1) timecards[0] else timecards[position - getNumberOfTitles()]

    /**
     * Two headers exist only when checked in with more than one timecard. Example: checked in with
     * 4 timecards gives 2 titles, so getItem(3) is timecards[1] and getItem(5) is timecards[3];
     * not checked in, getItem(2) is timecards[1].
     */
    private fun getNumberOfTitles() = if (isUserCurrentlyCheckedIn() && !noPastCheckIns()) { 2 } else { 1 }

    /**
     * False for an empty list or a null departure. Only the first timecard is checked, once, in init.
     */
    private fun isUserCurrentlyCheckedIn() = currentlyCheckedIn

    /**
     * When checked in, timecards[0] is the current stay, so a size of 1 leaves nothing for the
     * past section.
     */
    private fun noPastCheckIns() = timecards.size == 1

    /**
     * Each timecard takes one row, plus one row per header. Example: checked in with 4 timecards
     * gives 6 rows; with 1 timecard, 2 rows; not checked in with 3 timecards, 4 rows.
     */
    override fun getItemCount() = if (timecards.isNotEmpty()) {
        timecards.size + getNumberOfTitles()
    } else {
        0
    }

    /**
     * While checked in, both header positions are tested; otherwise only the past header at 0 is.
     * Every other position is a parking-place row.
     */
    override fun getItemViewType(position: Int): Int {
        val isTitle = when {
            isUserCurrentlyCheckedIn() -> position == checkedInHeaderPosition || position == pastCheckInsHeaderPosition
            else -> position == pastCheckInsHeaderPosition
        }

        return when (isTitle) {
            true -> TYPE_TITLE
            false -> TYPE_PARKING_PLACE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val viewType = getItemViewType(position)) {
            TYPE_TITLE -> bindTitle(holder = holder as TitleViewHolder, position = position)
            TYPE_PARKING_PLACE -> bindParkingPlace(holder = holder as ParkingPlaceViewHolder, position = position)
            else -> Timber.e("Unknown view type: $viewType")
        }
    }

    /**
     * Any view type other than TYPE_TITLE gets a parking-place row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_TITLE) {
            val view = LayoutInflater.from(context).inflate(R.layout.list_item_check_in_title, parent, false)
            return TitleViewHolder(view)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.list_item_parking_place, parent, false)
        return ParkingPlaceViewHolder(view,
                object : DrivingModeListItem.OnClick<Int> {
                    // The Int passed in is treated as an adapter position and resolved through
                    // getItem; the listener is called only when that timecard has a parking place
                    // with an id.
                    override fun onShowParkingDetailsClick(item: Int) {
                        val parkingPlaceId = getItem(item).parkingPlace?.id
                        if (timecards.isNotEmpty() && parkingPlaceId != null) {
                            parkingPlaceClickListener.onParkingPlaceClicked(parkingPlaceId)
                        }
                    }

                    override fun onShowFriendsHereClick(item: Int) {
                        val parkingPlaceId = getItem(item).parkingPlace?.id
                        if (timecards.isNotEmpty() && parkingPlaceId != null) {
                            parkingPlaceClickListener.onFriendsHereClicked(parkingPlaceId)
                        }
                    }
                }
        )
    }
}
