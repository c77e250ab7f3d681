/*
 * Forwards a place-details lookup to GoogleService, passing the location id, language and API key
 * through unchanged.
 */
package co.taltevio.ptvtruck.data.interactors.google;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.GoogleService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.PlaceDetailsResult;

import io.reactivex.Single;

import javax.inject.Inject;

public class GooglePlaceDetailsInteractor implements Interactors.GooglePlaceDetailsInteractor {
    private GoogleService googleService;

    @Inject
    public GooglePlaceDetailsInteractor(GoogleService googleService) {
        this.googleService = googleService;
    }

    @NonNull
    @Override
    public Single<PlaceDetailsResult> getGooglePlaceDetails(String locationId, String language,
                                                            String apiKey) {
        // The service's Single is returned as is, with no mapping, scheduling or error handling
        // added, so subscribers see its result and errors directly and choose their own threads.
        return googleService.getPlaceDetails(locationId, language, apiKey);
    }
}
