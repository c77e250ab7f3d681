/*
 * Gson maps the JSON "response" key onto a nullable, reassignable list of driving-mode locations.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.retrofit.DrivingModeLocation
import com.google.gson.annotations.SerializedName

data class LocationsResponseWrapper(
        @field:SerializedName("response")
        var drivingModeLocations: List<DrivingModeLocation>?
)
