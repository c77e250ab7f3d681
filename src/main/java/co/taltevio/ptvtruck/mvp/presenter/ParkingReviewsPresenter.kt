/*
 * Declares the presenter for a paged review list of one parking place; init supplies its context
 * before comments are requested.
 */
package co.taltevio.ptvtruck.mvp.presenter

import co.taltevio.ptvtruck.models.retrofit.ParkingReview
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter

interface ParkingReviewsPresenter : BasePresenter {

    fun getParkingComments()

    fun reportReview(selectedCommentId: Int)

    fun onTranslateClicked(parkingReview: ParkingReview, reviewPosition: Int)

    fun init(parkingId: String, currentUserCommentId: Int, parkingTitle: String)
}
