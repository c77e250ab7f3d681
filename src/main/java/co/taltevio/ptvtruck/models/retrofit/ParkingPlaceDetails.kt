package co.taltevio.ptvtruck.models.retrofit

import android.location.Location
import android.os.Parcelable

import co.taltevio.ptvtruck.data.network.models.ParkingAdvertisement
import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory
import co.taltevio.ptvtruck.helpers.OccupancyUtils
import co.taltevio.ptvtruck.models.GasPriceInfo
import co.taltevio.ptvtruck.models.TruckUser
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingShowableCells
import co.taltevio.ptvtruck.utils.FilterUtils

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import org.joda.time.DateTime

/**
 * A model class which contains more detailed info about the parking places.
 *
 * @property parkingMarker Will be used to determine marker icon.
 * @property id The id of the parking place instance.
 * @property name The name of the parking place.
 * @property address The address of the parking place.
 * @property latitude Latitude of the parking place instance.
 * @property longitude Longitude of the parking place instance.
 *
 */
@Parcelize
data class ParkingPlaceDetails(
    private var parkingMarker: Int = 0,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String = "",
    @SerializedName("address")
    var address: String = "",

    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,

    @SerializedName("verified")
    var isVerified: Boolean = false,

    @SerializedName("reviews_rating")
    var reviewsRating: Float = 0.0f,

    @SerializedName("number_of_parking_spots")
    var numberOfParkingSpots: Int = 0,
    @SerializedName("bookable")
    val isBookable: Boolean = false,

    @SerializedName("parking_fee")
    var parkingFee: String? = null,

    @SerializedName("category")
    var category: ParkingPlaceCategory? = null,
    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName("created_at")
    val createdAt: DateTime? = null,

    @SerializedName("images")
    val images: List<ParkingPlaceImage>? = null,

    @SerializedName("open_hours")
    val openHours: List<OpenHours>? = null,
    @SerializedName("filters")
    var filters: List<ParkingFilter>? = null,

    @SerializedName("occupancy")
    var occupancy: ParkingOccupancy? = null,

    @SerializedName("reviews_count")
    var reviewsCount: Int = 0,

    @SerializedName("creator")
    var creator: TruckUser? = null,

    @SerializedName("advertisement")
    var parkingAdvertisement: ParkingAdvertisement? = null,

    @SerializedName("showable_cells")
    val showableCells: List<ParkingShowableCells>? = null,

    @SerializedName("gas")
    var gasPriceInfo: GasPriceInfo? = null,

    @SerializedName("detail_url")
    var additionalInfoUrl: String? = null,

    // Cache stuff
    /**
     * Contains all filters which are available and unavailable at this place.
     */
    private var availableAndUnavailableFilters: List<ParkingFilter>? = null,
    private var location: Location? = null
) : Parcelable {

    // Getters
    val alpha: Float
        get() = occupancy?.getAlpha() ?: 1.0f

    // Returns the cached filter list unless it is empty or a refresh is requested; otherwise
    // rebuilds it from filters and caches the result.
    fun getAvailableAndUnavailableFilters(refresh: Boolean): List<ParkingFilter> {
        availableAndUnavailableFilters?.let { listFilters ->
            if (listFilters.isNotEmpty() && !refresh) {
                return@getAvailableAndUnavailableFilters listFilters
            }
        }

        val filters = FilterUtils.getAvailableAndUnavailableFilters(filters)
        // The cached list is a constructor property, so it is parceled along with the place and
        // reused after restoring.
        availableAndUnavailableFilters = filters
        return filters
    }

    // Location
    fun getLocation(): Location {
        // Built once from the current coordinates and then reused; later changes to latitude or
        // longitude are not picked up while this cached value exists.
        if (location == null) {
            val location = android.location.Location("")
            location.latitude = latitude
            location.longitude = longitude
            this.location = location
        }

        // Non-null here because the block above assigns it whenever it was missing.
        return location!!
    }

    /**
     * Resolves the marker icon, recalculating it when missing or when a refresh is requested.
     */
    fun getParkingPlaceMarker(refresh: Boolean): Int {
        // Copied to a local value so the mutable category property can be smart-cast to non-null.
        val marker = category
        // Zero means the marker has not been resolved yet. Without a category nothing is
        // recalculated, even on refresh, so the previous value, possibly zero, is returned.
        if ((parkingMarker == 0 || refresh) && marker != null) {
            // The result depends on occupancy and verification too, so callers pass refresh after
            // either changes.
            parkingMarker = OccupancyUtils.getParkingMarker(occupancy, marker, isVerified)
        }

        return parkingMarker
    }
}
