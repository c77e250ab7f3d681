/*
 * Delegates a find-place lookup to the Google service and returns the response Single directly.
 */
package co.taltevio.ptvtruck.data.interactors.google

import co.taltevio.ptvtruck.api.GoogleService
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.models.GoogleFindPlaceResponse

import io.reactivex.Single

import javax.inject.Inject

class GoogleFindPlaceInteractor @Inject constructor(
    private val googleService: GoogleService
) : Interactors.GoogleFindPlaceInteractor {

    override fun getGoogleFindPlace(
        input: String,
        inputtype: String,
        apiKey: String,
        language: String,
        fields: String
    ): Single<GoogleFindPlaceResponse> = googleService.getFindPlace(input, inputtype, apiKey, language, fields)

}
