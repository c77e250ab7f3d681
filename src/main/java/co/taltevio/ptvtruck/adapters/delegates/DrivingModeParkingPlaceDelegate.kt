/*
 * Binds parking-place entries of the driving-mode list into rows. Each row is either a full card
 * or a collapsed name-only row, depending on whether the parking has every active filter
 * available. showRemainingDrivingTime runs first and records the first row whose corrected
 * duration is missing or zero, giving that row the overtime divider; the full-layout branch later
 * leaves that row's dividers alone. onDataChanged clears the recorded index so the next bind pass
 * picks the first overtime row afresh.
 */
package co.taltevio.ptvtruck.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.adapters.AbsAdapterDelegate
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.database.DatabaseHelper
import co.taltevio.ptvtruck.enums.FilterStatus
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.invisible
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.helpers.DistanceConverters
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem
import co.taltevio.ptvtruck.models.retrofit.ParkingFilter
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.utils.CollectionUtils
import co.taltevio.ptvtruck.utils.ImageUtils
import co.taltevio.ptvtruck.utils.ParkingPlaceUtils
import co.taltevio.ptvtruck.viewholders.ParkingPlaceViewHolder
import kotlinx.android.synthetic.main.list_item_parking_place.view.*

class DrivingModeParkingPlaceDelegate(
    private val context: Context,
    viewType: Int,
    private val drivingModeListItemClickListener: DrivingModeListItem.OnClick<Int>
) : AbsAdapterDelegate<List<DrivingModeListItem>>(viewType) {

    // Read once when the delegate is constructed, so filters activated later are not seen by this
    // delegate instance.
    private val activeFilterIds: List<Int> = DatabaseHelper.getActiveFiltersIds()

    // Position of the first parking that can't be reached in the remaining driving time, -1 if none yet
    private var firstOvertimeParkingIndex: Long = -1

    // Called from onDataChanged so a reloaded list does not keep the overtime row chosen for the
    // previous data.
    private fun resetIndexPosition() {
        firstOvertimeParkingIndex = -1
    }

    // The distance text, the detour text and the dot divider are shown or hidden together from one
    // config flag; if distances is null, the distance text is set to null and the detour string is
    // formatted with a null argument.
    private fun showDistanceToParking(holder: ParkingPlaceViewHolder, parkingPlace: ParkingPlace) {
        if (PTVTruckApplication.getAppConfig().shouldShowDistanceToParking()) {
            holder.itemView.parkingPlaceDistanceTextView.visible()
            holder.itemView.detourTextView.visible()
            holder.itemView.dotDivider.visible()
            holder.itemView.parkingPlaceDistanceTextView.text = parkingPlace.distances?.correctedDistanceText
            holder.itemView.detourTextView.text = holder.itemView.context.getString(
                R.string.detour_distance, parkingPlace.distances?.detourDistanceText
            )
        } else {
            holder.itemView.parkingPlaceDistanceTextView.gone()
            holder.itemView.detourTextView.gone()
            holder.itemView.dotDivider.gone()
        }
    }

    // A positive correctedDuration gives a white row with the formatted time. A missing or zero
    // duration tints the row as overtime and hides the time.
    private fun showRemainingDrivingTime(
        position: Int,
        holder: ParkingPlaceViewHolder,
        parkingPlace: ParkingPlace
    ) {
        holder.itemView.remainingDrivingTime.visible()

        if (PTVTruckApplication.getAppConfig().shouldShowRemainingTime()) {
            if ((parkingPlace.distances?.correctedDuration ?: 0L) > 0L) {
                holder.itemView.remainingDrivingTime.text =
                    DistanceConverters.formatTimeInSeconds(parkingPlace.distances?.correctedDuration ?: 0L)
                holder.itemView.parkingPlaceWrapper.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.white
                    )
                )
                holder.itemView.remainingDrivingTime.visible()
            } else {
                holder.itemView.remainingDrivingTime.visible()
                holder.itemView.parkingPlaceWrapper.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.driving_mode_overtime
                    )
                )
                // Matching the stored position as well as -1 lets a recycled holder rebinding the
                // same row show the overtime divider again. For durations 3600, 0 and 0 at
                // positions 0, 1 and 2, position 1 is stored, and position 2 keeps its normal
                // divider.
                if (firstOvertimeParkingIndex == -1L || firstOvertimeParkingIndex == position.toLong()) {
                    firstOvertimeParkingIndex = position.toLong()
                    holder.itemView.parkingPlaceDivider.gone()
                    holder.itemView.parkingPlaceOvertimeDivider.visible()
                }

                // invisible rather than gone, so the time's space in the layout stays reserved.
                holder.itemView.remainingDrivingTime.invisible()
            }
        } else {
            holder.itemView.remainingDrivingTime.invisible()
        }
    }

    // The casts in onBindViewHolder rely on this check having matched the item at that position.
    override fun isForViewType(items: List<DrivingModeListItem>, position: Int): Boolean {
        return items[position] is ParkingPlace
    }

    override fun onDataChanged() {
        resetIndexPosition()
    }

    // attachToRoot is false because RecyclerView attaches the row itself; the click listener is
    // handed to each holder.
    override fun onCreateViewHolder(parent: ViewGroup): ParkingPlaceViewHolder {
        return ParkingPlaceViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.list_item_parking_place,
                parent,
                false
            ), drivingModeListItemClickListener
        )
    }

    override fun onBindViewHolder(
        items: List<DrivingModeListItem>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val parkingPlace = items[position] as ParkingPlace
        viewHolder.itemView.parkingPlaceWrapper.visible()
        viewHolder.itemView.arrowUp.visible()
        val holder = viewHolder as ParkingPlaceViewHolder
        // This must run before the filter branch below, which reads firstOvertimeParkingIndex as
        // set here.
        showRemainingDrivingTime(position, holder, parkingPlace)
        showDistanceToParking(holder, parkingPlace)
        // Collects the ids of this parking's filters whose status is AVAILABLE.
        val availableFiltersId = CollectionUtils.map<ParkingFilter, Int>(
            CollectionUtils.filter(parkingPlace.details.filters) { it.filterStatus == FilterStatus.AVAILABLE }
        ) { it.filterId }

        // Intersection of active and available ids. Example: active {1, 2}, available {2, 3} gives
        // common {2}; its size 1 differs from 2, so the row is collapsed. With no active filters,
        // the full layout is always used.
        val common = HashSet(activeFilterIds)
        common.retainAll(HashSet(availableFiltersId))

        // Parkings lacking any of the active filters are shown collapsed
        if (activeFilterIds.isNotEmpty() && common.size != activeFilterIds.size) {
            holder.itemView.parkingPlaceInfoContainer.gone()
            holder.itemView.filteredParkingPlaceName.visible()
            holder.itemView.filteredParkingPlaceName.text = parkingPlace.details.name
            holder.itemView.parkingPlaceImageView.setImageResource(R.drawable.ic_filtered)

            // The first row gets no divider above it.
            holder.itemView.filteredDivider.visibility = if (position != 0) View.VISIBLE else View.GONE
            holder.itemView.filteredParkingPlaceContainer.visible()
        } else {
            holder.itemView.filteredDivider.gone()
            holder.itemView.filteredParkingPlaceContainer.gone()
            holder.itemView.parkingPlaceInfoContainer.visible()
            holder.itemView.filteredParkingPlaceName.gone()
            // In the full layout the overtime divider is hidden, except on the first overtime row
            // where showRemainingDrivingTime just made it visible.
            if (firstOvertimeParkingIndex != position.toLong()) {
                holder.itemView.parkingPlaceOvertimeDivider.gone()
                // Outside the first overtime row, the regular divider shows on every row except
                // position 0.
                holder.itemView.parkingPlaceDivider.visibility =  if (position != 0) View.VISIBLE else View.GONE
            }

            // A null icon is passed on as an empty string.
            ImageUtils.loadImageFitCenter(
                holder.itemView.parkingPlaceImageView,
                parkingPlace.details.icon ?: ""
            )

            holder.itemView.parkingPlaceAddressTextView.text = parkingPlace.details.address
            holder.itemView.parkingPlaceNameTextView.text = parkingPlace.details.name

            // Rating input is disabled; the bar only shows the stored rating and review count.
            with(holder.itemView.ratingBar) {
                disableRating(true)
                setPosition(parkingPlace.details.reviewsRating)
                setRatingCount(parkingPlace.details.reviewsCount)
            }

            // run gives direct access to the details members, such as numberOfParkingSpots; a null
            // filter list becomes an empty list.
            parkingPlace.details.run {
                holder.itemView.filtersView.initView(
                    getAvailableAndUnavailableFilters(false) ?: listOf(),
                    true,
                    true,
                    numberOfParkingSpots
                )
            }

            val avatarUrls = ParkingPlaceUtils.getFriendsHereAvatarUrls(parkingPlace)

            // The friends section is hidden when the parking yields no avatar URLs, so a recycled
            // row does not keep the previous parking's avatars.
            if (avatarUrls.isNotEmpty()) {
                holder.itemView.friendsHereWrapper.visible()
                holder.itemView.friendsHereLayout.initView(avatarUrls)
            } else {
                holder.itemView.friendsHereWrapper.gone()
            }

            val parkingAdvertisement = parkingPlace.details.parkingAdvertisement

            // Called even when the advertisement is null, so the view receives the current
            // parking's value on every bind.
            holder.itemView.parkingPlaceAdvertisementView.setAdvertisementInformation(
                parkingAdvertisement
            )

            // The advertisement is marked seen before the analytics event is sent, so later
            // rebinds of the same advertisement skip the event as long as isSeen reflects setSeen.
            if (parkingAdvertisement != null && !parkingAdvertisement.isSeen) {
                parkingAdvertisement.setSeen()
                PTVTruckApplication.getInstance().appComponent.analyticsManager().sendEventWithData(
                    "ParkingAdvertisement viewed",
                    "View",
                    "driving-mode"
                )
            }
        }
    }
}
