/*
 * Holds the address list that Gson reads from the JSON "resultList" field, which may be null.
 */
package co.taltevio.ptvtruck.models.xlocate

import com.google.gson.annotations.SerializedName

data class XLocateAddressResponse(
    @SerializedName("resultList")
    var addressList: List<XLocateAddress>?
)
