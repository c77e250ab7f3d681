package co.taltevio.ptvtruck.models.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Default parking place id when the JSON has no "parking_place_id" key; -1 marks that no parking
 * place is attached to this location update.
 */
private const val UNKNOWN_ID = -1

/**
 * Data class that holds driving mode location data
 *
 * @param friendLocationList list of friends locations
 * @param parkingPlaceId parking place id
 * @param friendTimecards list of friends timecards
 */
data class DrivingModeLocation( @SerializedName( "locations" ) var friendLocationList : List< FriendLocation >? = null,
                                @SerializedName( "parking_place_id" ) var parkingPlaceId : Int = UNKNOWN_ID,
                                @SerializedName( "friend_timecards" ) var friendTimecards : List< Timecard >? = null )
