/*
 * Requests occupancy data for a batch of parking places by handing the list of integer ids to
 * ApiService.getOccupancies and returning its Single.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.wrappers.NewOccupanciesWrapper;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class GetParkingOccupanciesInteractor implements Interactors.GetParkingOccupanciesInteractor {

    private ApiService service;

    @Inject
    public GetParkingOccupanciesInteractor(ApiService apiService) {
        service = apiService;
    }

    @NonNull
    @Override
    public Single<NewOccupanciesWrapper> getParkingOccupancies(List<Integer> ids) {
        // The list is passed through as given; duplicates, an empty list or null are not filtered
        // here.
        return service.getOccupancies(ids);
    }
}
