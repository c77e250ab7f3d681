/*
 * Runs a corridor search by unpacking a CorridorWrapper into ApiService.corridorSearch and
 * returning its Single as is.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.CorridorWrapper;
import co.taltevio.ptvtruck.models.retrofit.wrappers.CorridorResponseWrapper;

import io.reactivex.Single;

import javax.inject.Inject;

public class CorridorSearchInteractor implements Interactors.CorridorSearchInteractor {
    private ApiService service;

    @Inject
    public CorridorSearchInteractor(ApiService apiService) {
        this.service = apiService;
    }

    @NonNull
    @Override
    public Single<CorridorResponseWrapper> execute(@NonNull CorridorWrapper corridorWrapper) {
        // Arguments go in this order: reference latitude and longitude, finish latitude and
        // longitude, driving time, the hazmat flag and the border-crossing flag, and it must stay
        // aligned with corridorSearch. A null wrapper throws NullPointerException when execute
        // runs.
        return service.corridorSearch(corridorWrapper.getReferenceLatitude(),
                corridorWrapper.getReferenceLongitude(),
                corridorWrapper.getFinishLatitude(),
                corridorWrapper.getFinishLongitude(),
                corridorWrapper.getDrivingTime(),
                corridorWrapper.isHazmat(),
                corridorWrapper.isAllowBorderCrossing());
    }
}
