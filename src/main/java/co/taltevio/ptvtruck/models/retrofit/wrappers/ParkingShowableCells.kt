/*
 * Names the parking detail cells that can be shown; Gson matches each constant by its camelCase
 * JSON string, and @Parcelize lets the enum be passed in Android bundles and intents.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class ParkingShowableCells : Parcelable {
    /**
     * Gson turns a JSON string that matches none of these names into null rather than throwing an
     * exception.
     */
    @SerializedName(value = "reportOccupancy")
    REPORT_OCCUPANCY,
    @SerializedName(value = "parkingFee")
    PARKING_FEE,
    @SerializedName(value = "rating")
    RATING,
    @SerializedName(value = "address")
    ADDRESS,
    @SerializedName(value = "filters")
    FILTERS,
    @SerializedName(value = "checkIns")
    CHECK_INS,
    @SerializedName(value = "checkInButton")
    CHECK_IN_BUTTON,
    @SerializedName(value = "photos")
    PHOTOS,
    @SerializedName(value = "workingTime")
    WORKING_TIME,
    @SerializedName(value = "addedBy")
    ADDED_BY,
    @SerializedName(value = "gasPrice")
    GAS_PRICE
}
