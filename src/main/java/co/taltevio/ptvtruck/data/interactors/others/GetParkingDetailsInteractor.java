/*
 * Loads details for one parking place by passing its string id to ApiService.getParkingDetails and
 * returning the Single it produces.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingPlaceResponseWrapper;

import io.reactivex.Single;

import javax.inject.Inject;

public class GetParkingDetailsInteractor implements Interactors.GetParkingDetailsInteractor {
    private ApiService service;

    @Inject
    public GetParkingDetailsInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<ParkingPlaceResponseWrapper> execute(String id) {
        // The id is forwarded unchanged, so an empty or null id reaches ApiService as is.
        return service.getParkingDetails(id);
    }
}
