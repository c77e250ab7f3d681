/*
 * Publishes a new parking place by passing its body to ApiService.addParkingPlace, returning the
 * user-points response as a Single.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse;
import co.taltevio.ptvtruck.models.retrofit.body.PublishParkingPlaceBody;

import io.reactivex.Single;

import javax.inject.Inject;

public class CreateNewParkingInteractor implements Interactors.CreateNewParkingInteractor {
    private ApiService service;

    @Inject
    public CreateNewParkingInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<UserPointsResponse> publish(PublishParkingPlaceBody body) {
        // Only delegation happens here: the body reaches the service exactly as passed in, and the
        // service's Single comes back unchanged.
        return service.addParkingPlace(body);
    }
}
