/*
 * Sends a timecard-creation body to ApiService.checkIn and returns the resulting Timecard as a
 * Single.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.Timecard;
import co.taltevio.ptvtruck.models.retrofit.wrappers.CreateTimecardBody;

import io.reactivex.Single;

import javax.inject.Inject;

public class CheckInInteractor implements Interactors.CheckInInteractor {
    private ApiService service;

    @Inject
    public CheckInInteractor(ApiService apiService) {
        this.service = apiService;
    }

    @NonNull
    @Override
    public Single<Timecard> execute(CreateTimecardBody timecardBody) {
        // The body is passed through exactly as given, with no check or validation here, so any
        // such checks rest with the caller or the service.
        return service.checkIn(timecardBody);
    }
}
