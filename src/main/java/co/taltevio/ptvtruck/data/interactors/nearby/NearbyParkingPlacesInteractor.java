/*
 * Turns a parking-search wrapper into a single ApiService.searchParkingPlaces call and hands back
 * the resulting Single without changes.
 */
package co.taltevio.ptvtruck.data.interactors.nearby;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.SearchParkingPlacesWrapper;
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingListResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class NearbyParkingPlacesInteractor implements Interactors.NearbyParkingPlacesInteractor {
    private final ApiService apiService;

    @Inject
    public NearbyParkingPlacesInteractor(ApiService apiService) {
        this.apiService = apiService;
    }

    @NonNull
    @Override
    public Single<ParkingListResponse> execute(@NonNull SearchParkingPlacesWrapper parkingPlacesWrapper) {
        // Arguments are positional: reference coordinates, then map-center coordinates, limit,
        // filters, category id, and the minimum and maximum spot counts; this order must stay
        // aligned with searchParkingPlaces or values land in the wrong parameters. A null wrapper
        // throws NullPointerException at the first getter, before the service is called.
        return apiService.searchParkingPlaces(parkingPlacesWrapper.getRefLatitude(),
                parkingPlacesWrapper.getRefLongitude(),
                parkingPlacesWrapper.getMapCenterLatitude(),
                parkingPlacesWrapper.getMapCenterLongitude(),
                parkingPlacesWrapper.getLimit(),
                parkingPlacesWrapper.getFilters(),
                parkingPlacesWrapper.getCategoryId(),
                parkingPlacesWrapper.getMinParkingSpotsNumber(),
                parkingPlacesWrapper.getMaxParkingSpotsNumber());
    }
}
