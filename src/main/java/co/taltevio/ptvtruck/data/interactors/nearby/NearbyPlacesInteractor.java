/*
 * Maps a nearby-places request object onto GoogleService.getNearbyPlaces and returns the service's
 * Single unchanged.
 */
package co.taltevio.ptvtruck.data.interactors.nearby;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.GoogleService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.network.models.GoogleNearbyPlacesRequest;
import co.taltevio.ptvtruck.data.network.models.GoogleNearbyPlacesResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class NearbyPlacesInteractor implements Interactors.NearbyPlacesInteractor {
    private final GoogleService googleService;

    @Inject
    public NearbyPlacesInteractor(GoogleService googleService) {
        this.googleService = googleService;
    }

    @NonNull
    @Override
    public Single<GoogleNearbyPlacesResponse> execute(@NonNull GoogleNearbyPlacesRequest nearbyPlacesRequest) {
        // The four values go in as API key, lat/lng location, radius in meters and place type, an
        // order that has to match getNearbyPlaces. A null request throws NullPointerException when
        // execute runs, not on subscription.
        return googleService.getNearbyPlaces(nearbyPlacesRequest.getApiKey(),
                nearbyPlacesRequest.getLatLngLocation(),
                nearbyPlacesRequest.getRadiusInMeters(),
                nearbyPlacesRequest.getPlaceType());
    }
}
