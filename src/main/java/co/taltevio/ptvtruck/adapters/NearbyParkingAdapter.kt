/*
 * Fills parking place rows for a nearby list and sends clicks through ParkingPlaceViewHolder to
 * the listener. Rows are recycled, so each bind sets every optional part of the layout either
 * visible with fresh data or gone, and never relies on an earlier state. The first time a place's
 * advertisement is bound, it is marked as seen and one analytics event is sent.
 */
package co.taltevio.ptvtruck.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.helpers.DistanceConverters
import co.taltevio.ptvtruck.helpers.DrivingModeUtils
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.utils.ImageUtils
import co.taltevio.ptvtruck.utils.ParkingPlaceUtils
import co.taltevio.ptvtruck.viewholders.ParkingPlaceViewHolder
import kotlinx.android.synthetic.main.list_item_parking_place.view.*

class NearbyParkingAdapter(
        private val parkingPlaces: MutableList<ParkingPlace>,
        private val parkingPlaceClickListener: DrivingModeListItem.OnClick<Int>
) : RecyclerView.Adapter<ParkingPlaceViewHolder>() {
    override fun getItemCount(): Int = parkingPlaces.size

    override fun onBindViewHolder(viewHolder: ParkingPlaceViewHolder, position: Int) {
        val parkingPlace = parkingPlaces[position]
        val availableFilters = parkingPlace.details.getAvailableAndUnavailableFilters(false)
        with(viewHolder.itemView) {

            // Forced visible on every bind, together with the divider and compass below, and the
            // detour text is always hidden, whatever state the recycled row had.
            parkingPlaceWrapper.visible()

            // The filter strip is shown only when there are filters; a null or empty result hides
            // it.
            if (!availableFilters.isNullOrEmpty()) {
                filtersView.visible()
                filtersView.initView(availableFilters, true, false, 0)
            } else {
                filtersView.gone()
            }

            dotDivider.visible()
            detourTextView.gone()

            compassImageView.visible()
            compassTextView.visible()
            // The bearing text is shown as it is, so a missing bearing leaves the text empty.
            compassTextView.text = parkingPlace.distances?.bearing
            val imageId = DrivingModeUtils.getBearingImage(parkingPlace.distances?.bearing)
            // A result of zero or less clears the background, so a recycled row does not show an
            // earlier bearing image.
            if (imageId > 0) {
                compassImageView.setBackgroundResource(imageId)
            } else {
                compassImageView.setBackgroundResource(0)
            }

            ImageUtils.loadImageFitCenter(parkingPlaceImageView, parkingPlace.details.icon
                    ?: "")
            parkingPlaceNameTextView.text = parkingPlace.details.name
            parkingPlaceAddressTextView.text = parkingPlace.details.address

            // Without a driving distance the text is cleared, so a recycled row does not keep an
            // old distance.
            parkingPlaceDistanceTextView.text = ""
            parkingPlace.distances?.drivingDistance?.let {
                parkingPlaceDistanceTextView.text = DistanceConverters.formatDist(it.distance.value)
            }

            // The bar only displays a rating here: input is turned off and any rate listener is
            // removed before the rating and review count are set.
            with(ratingBar) {
                disableRating(true)
                setOnRateListener(null)
                setPosition(parkingPlace.details.reviewsRating)
                setRatingCount(parkingPlace.details.reviewsCount)
            }

            // The friends section shows only when at least one avatar URL comes back; otherwise
            // the whole wrapper is hidden.
            val friendsAvatarUrls = ParkingPlaceUtils.getFriendsHereAvatarUrls(parkingPlace)
            if (!friendsAvatarUrls.isEmpty()) {
                friendsHereWrapper.visible()
                friendsHereLayout.initView(friendsAvatarUrls)
            } else {
                friendsHereWrapper.gone()
            }

            val advertisementInformation = parkingPlace.details.parkingAdvertisement
            // Given the advertisement even when it is null, so the view can update itself for
            // places without one.
            parkingPlaceAdvertisementView.setAdvertisementInformation(advertisementInformation)

            // The isSeen check keeps the event to one per advertisement object. For example,
            // scrolling the same row out of view and back binds it again but sends nothing.
            if (advertisementInformation != null && !advertisementInformation.isSeen) {
                advertisementInformation.setSeen()
                PTVTruckApplication.getInstance().appComponent.analyticsManager()
                        .sendEventWithData("ParkingAdvertisement viewed", "View", "parking-place-nearby")
            }
        }
    }

    // The click listener goes to the holder, which handles taps on the inflated row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingPlaceViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_parking_place, parent, false)
        return ParkingPlaceViewHolder(itemView, parkingPlaceClickListener)
    }
}
