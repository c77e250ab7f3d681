/*
 * Retrieves the favorite parking places by delegating to ApiService and returning its
 * Single<ParkingListResponse> without change.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingListResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetFavoritesInteractor implements Interactors.GetFavoritesInteractor {

    private ApiService service;

    @Inject
    public GetFavoritesInteractor(ApiService apiService) {
        service = apiService;
    }

    @NonNull
    @Override
    public Single<ParkingListResponse> getFavorites() {
        // No arguments are sent, so the result depends only on what this ApiService call returns.
        return service.getAllFavoriteParkingPlaces();
    }
}
