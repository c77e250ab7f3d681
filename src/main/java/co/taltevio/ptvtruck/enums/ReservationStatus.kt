package co.taltevio.ptvtruck.enums

import com.google.gson.annotations.SerializedName

enum class ReservationStatus(val key: String) {
    @SerializedName("pending") PENDING("pending"),
    @SerializedName("approved") APPROVED("approved"),
    @SerializedName("declined") DECLINED("declined"),
    @SerializedName("canceled") CANCELED("canceled"),
    @SerializedName("arrived") ARRIVED("arrived"),
    @SerializedName("no_show") NO_SHOW("no_show"),
    @SerializedName("pre_authorization") PRE_AUTHORIZATION("pre_authorization")
}
