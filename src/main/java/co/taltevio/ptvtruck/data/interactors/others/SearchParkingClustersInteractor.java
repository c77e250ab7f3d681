/*
 * Runs a clustered parking search over a map area. It unpacks a SearchParkingPlacesWrapper into
 * the positional parameters of ApiService and returns the cluster response unchanged.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.SearchParkingPlacesWrapper;
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingClusterResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class SearchParkingClustersInteractor implements Interactors.SearchParkingClustersInteractor{

    private ApiService service;

    @Inject
    public SearchParkingClustersInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<ParkingClusterResponse> execute(@NonNull SearchParkingPlacesWrapper wrapper) {
        // The order of arguments is what carries their meaning: south-west then north-east corners
        // of the visible box, then filters and category, then map width and height, then the
        // minimum and maximum spot counts. Changing the order would send values to the wrong
        // parameters.
        return service.searchParkingClustersWithBounds(
                wrapper.getSouthWestLatitude(),
                wrapper.getSouthWestLongitude(),
                wrapper.getNorthEastLatitude(),
                wrapper.getNorthEastLongitude(),
                wrapper.getFilters(),
                wrapper.getCategoryId(),
                wrapper.getMapWidth(),
                wrapper.getMapHeight(),
                wrapper.getMinParkingSpotsNumber(),
                wrapper.getMaxParkingSpotsNumber());
    }

}
