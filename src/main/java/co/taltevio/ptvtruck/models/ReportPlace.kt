/*
 * Gson holder that maps the status_id field onto a ParkingReport enum, which is nullable.
 */
package co.taltevio.ptvtruck.models

import co.taltevio.ptvtruck.enums.ParkingReport
import com.google.gson.annotations.SerializedName

data class ReportPlace(
        @SerializedName("status_id")
        var reportStatus: ParkingReport?
)
