/*
 * Reservation data parsed by Gson that also extends DBFlow's BaseModel; status defaults to PENDING
 * and both times default to null.
 */
package co.taltevio.ptvtruck.models

import co.taltevio.ptvtruck.enums.ReservationStatus
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.structure.BaseModel
import org.joda.time.DateTime

class Reservation : BaseModel() {
  @SerializedName("id")
  var id: Int = 0
  @SerializedName("arrival_at")
  var arrivalAt: DateTime? = null
  @SerializedName("departure_at")
  var departureAt: DateTime? = null
  @SerializedName("status")
  var status: ReservationStatus = ReservationStatus.PENDING
  @SerializedName("title")
  var title: String? = null
  @SerializedName("qr_code")
  var qrCode: String? = null
  /**
   * This field has no SerializedName, so Gson uses the key expanded; it defaults to false.
   */
  var expanded: Boolean = false
}
