/*
 * Binds a fixed list of favorite parking places into rows that use the shared parking-place row
 * layout. Every field comes from each place's details: filters, icon and its alpha, rating, name,
 * address and advertisement. A sponsored place reports a view analytics event the first time it is
 * bound, guarded by the advertisement's seen flag. The click listener is handed straight to each
 * ParkingPlaceViewHolder, which owns the click handling.
 */
package co.taltevio.ptvtruck.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.custom.views.SmallFiltersView
import co.taltevio.ptvtruck.custom.views.TruckRatingBar
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.interfaces.DrivingModeListItem
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.ui.shared.views.ParkingPlaceAdvertisementView
import co.taltevio.ptvtruck.utils.loadImageFitCenter
import co.taltevio.ptvtruck.viewholders.ParkingPlaceViewHolder

class FavoritesAdapter(
    private val favoriteParkingPlaces: List<ParkingPlace>,
    private val itemClickListener: DrivingModeListItem.OnClick<Int>
): RecyclerView.Adapter<ParkingPlaceViewHolder>() {

    override fun getItemCount() = favoriteParkingPlaces.size

    override fun onBindViewHolder(viewHolder: ParkingPlaceViewHolder, position: Int) {
        favoriteParkingPlaces[position].apply {
            viewHolder.itemView.findViewById<FrameLayout>(R.id.parkingPlaceWrapper).visible()

            // With no filters, the distance-info wrapper is hidden as a whole; otherwise the
            // filters are drawn with this place's number of parking spots and the wrapper is shown
            // again, because recycled rows may have hidden it.
            details.getAvailableAndUnavailableFilters(false).let {
                if (it.isNullOrEmpty()) {
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.distanceInfoWrapper).gone()
                } else {
                    viewHolder.itemView.findViewById<SmallFiltersView>(R.id.filtersView)
                        .initView(it, true,
                            false, details.numberOfParkingSpots)
                    viewHolder.itemView.findViewById<LinearLayout>(R.id.distanceInfoWrapper).visible()
                }
            }

            // Detour text is always hidden in the favorites list.
            viewHolder.itemView.findViewById<TextView>(R.id.detourTextView).gone()
            viewHolder.itemView.findViewById<ImageView>(R.id.parkingPlaceImageView)
                .loadImageFitCenter(details.icon ?: "")

            viewHolder.itemView.findViewById<ImageView>(R.id.parkingPlaceImageView)
                .alpha = details.alpha

            viewHolder.itemView.findViewById<TruckRatingBar>(R.id.ratingBar).apply {
                disableRating(true)
                setPosition(details.reviewsRating)
                setRatingCount(details.reviewsCount)
            }

            viewHolder.itemView.findViewById<TextView>(R.id.parkingPlaceNameTextView).text = details.name
            viewHolder.itemView.findViewById<TextView>(R.id.parkingPlaceAddressTextView).text = details.address

            // The advertisement info is set on every bind, including when it is null, so a
            // recycled row takes the state of its new place.
            val parkingPlaceAdvertisement = details.parkingAdvertisement
            viewHolder.itemView.findViewById<ParkingPlaceAdvertisementView>(R.id.parkingPlaceAdvertisementView)
                .setAdvertisementInformation(parkingPlaceAdvertisement)

            // The seen flag is set before the analytics event is sent. Later binds of the same
            // advertisement, such as when scrolling back, then skip the event, so each
            // advertisement reports at most one view from this list.
            if(parkingPlaceAdvertisement != null && !parkingPlaceAdvertisement.isSeen()) {
                parkingPlaceAdvertisement.setSeen()

                PTVTruckApplication.getInstance().appComponent.analyticsManager().sendEventWithData(
                    "ParkingAdvertisement viewed",
                    "View",
                    "parking-place-favorites"
                )
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingPlaceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_parking_place, parent, false)
        return ParkingPlaceViewHolder(view, itemClickListener)
    }
}
