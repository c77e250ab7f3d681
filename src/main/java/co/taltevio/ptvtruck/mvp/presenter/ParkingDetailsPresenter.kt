/*
 * Declares what a parking details screen can ask of its presenter: loading one place and its
 * reviews, managing favorites, occupancy, reservation and the user's own review, and deleting or
 * reporting reviews. The translation calls take a review position so the result can be matched
 * back to its list row.
 */
package co.taltevio.ptvtruck.mvp.presenter

import co.taltevio.ptvtruck.models.retrofit.ParkingReview
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter

interface ParkingDetailsPresenter : BasePresenter {

    fun getParkingPlaceReviews()

    fun setParkingFavorite(parkingId: String)

    fun removeParkingFavorite(parkingId: String)

    fun getParkingPlace(
        parkingId: String,
        isFavorite: Boolean
    )

    fun onReserveParkingClicked()

    fun deleteReview(selectedCommentId: Int)

    fun reportReview(
        parkingId: String,
        selectedCommentId: Int
    )

    fun onEditOrRateClicked()

    fun setOccupancy(
        parkingId: String,
        occupancyType: String
    )

    fun onTranslateClicked(
        parkingReview: ParkingReview,
        reviewPosition: Int
    )

    fun onShowOriginalClicked(reviewPosition: Int)
}
