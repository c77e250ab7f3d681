/*
 * Reply to adding a review: a ParkingReview under "response" plus a "message"; either may be null.
 */
package co.taltevio.ptvtruck.models.retrofit.wrappers

import co.taltevio.ptvtruck.models.retrofit.ParkingReview

import com.google.gson.annotations.SerializedName

data class AddNewReviewWrapper(
        @SerializedName("response")
        var parkingReview: ParkingReview?,
        @SerializedName("message")
        var message: String?
)
