/*
 * Updates an existing parking place by passing the id and body straight to
 * ApiService.updateParkingPlace and returning its UserPointsResponse as an RxJava Single.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse;
import co.taltevio.ptvtruck.models.retrofit.body.PublishParkingPlaceBody;

import io.reactivex.Single;

import javax.inject.Inject;

public class UpdateParkingInteractor implements Interactors.UpdateParkingInteractor {

    private ApiService service;

    @Inject
    public UpdateParkingInteractor(ApiService apiService) {
        this.service = apiService;
    }

    @Override
    @NonNull
    public Single<UserPointsResponse> publish(int id, PublishParkingPlaceBody request) {
        return service.updateParkingPlace(id, request);
    }
}
