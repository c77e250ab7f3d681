/*
 * Sends a report about a parking place to ApiService and returns the user-points response, exposed
 * through the ReportParkingPlaceInteractor contract.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.ReportPlace;
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class ReportParkingPlaceInteractor implements Interactors.ReportParkingPlaceInteractor{

    private ApiService service;

    @Inject
    public ReportParkingPlaceInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<UserPointsResponse> reportParking(int id, ReportPlace reportPlace) {
        // The numeric place id and the report body go to the service unchanged. The result is a
        // points response, not the plain Message that the other report calls return.
        return service.reportParkingPlace(id, reportPlace);
    }

}
