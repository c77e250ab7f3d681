/*
 * Runs a bounded parking-place search, mapping a SearchParkingPlacesWrapper onto ApiService
 * parameters and returning the list response as is.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.SearchParkingPlacesWrapper;
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingListResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class SearchParkingPlacesInteractor implements Interactors.SearchParkingPlacesInteractor{

    private ApiService service;

    @Inject
    public SearchParkingPlacesInteractor(ApiService service) {
        this.service = service;
    }

    @Override
    @NonNull
    public Single<ParkingListResponse> execute(@NonNull SearchParkingPlacesWrapper wrapper) {
        // The same wrapper fields as the cluster search are used, but map width and height are
        // left out. The category is followed directly by the minimum and maximum spot counts, and
        // that positional order must match the service method.
        return service.searchParkingPlacesWithBounds(
                wrapper.getSouthWestLatitude(),
                wrapper.getSouthWestLongitude(),
                wrapper.getNorthEastLatitude(),
                wrapper.getNorthEastLongitude(),
                wrapper.getFilters(),
                wrapper.getCategoryId(),
                wrapper.getMinParkingSpotsNumber(),
                wrapper.getMaxParkingSpotsNumber());
    }

}
