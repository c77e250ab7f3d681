package co.taltevio.ptvtruck.models.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Data class that holds app counts data
 *
 * @param parkingPlacesCount number of parking places in app
 * @param usersCount number of users in app
 */
data class AppCounts( @SerializedName( "parking_places_count" ) var parkingPlacesCount : Int = 0,
                      @SerializedName( "users_count" ) var usersCount : Int = 0 )
