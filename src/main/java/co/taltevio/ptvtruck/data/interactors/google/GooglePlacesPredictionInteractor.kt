/*
 * Requests place autocomplete predictions from the Google service and returns its Single
 * unchanged.
 */
package co.taltevio.ptvtruck.data.interactors.google

import co.taltevio.ptvtruck.api.GoogleService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.models.GooglePlaceResponse

import io.reactivex.Single

import javax.inject.Inject

class GooglePlacesPredictionInteractor @Inject constructor(
    private val googleService: GoogleService
) : Interactors.GooglePlacesPredictionInteractor {

    override fun getPlacesPrediction(place: String, googleApiKey: String, language: String, type: String, sessiontoken: String): Single<GooglePlaceResponse>
            = googleService.getAutoCompletePlaces(place, type, googleApiKey, language, sessiontoken)
}
