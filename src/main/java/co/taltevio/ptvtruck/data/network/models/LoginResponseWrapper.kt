/*
 * Reads a login response by deserializing its JSON "response" object into a TruckUser.
 */
package co.taltevio.ptvtruck.data.network.models

import co.taltevio.ptvtruck.models.TruckUser
import com.google.gson.annotations.SerializedName

data class LoginResponseWrapper(
    @SerializedName("response")
    val truckUser: TruckUser
)
