/*
 * Callback for translating a parking review or restoring its original text, with the review
 * identified by list position.
 */
package co.taltevio.ptvtruck.interfaces

import co.taltevio.ptvtruck.models.retrofit.ParkingReview

interface TranslateClickListener {
    fun onTranslateClicked(parkingReview: ParkingReview, reviewPosition: Int)
    fun onShowOriginalClicked(reviewPosition: Int)

}
