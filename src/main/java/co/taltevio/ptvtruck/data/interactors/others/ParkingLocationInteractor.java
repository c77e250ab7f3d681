/*
 * Looks up an address for a location request by passing it to XLocateService, behind the shared
 * ParkingLocationInteractor contract; the service comes in through constructor injection.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.XLocateService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.body.XLocateLocationRequest;
import co.taltevio.ptvtruck.models.xlocate.XLocateAddressResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class ParkingLocationInteractor implements Interactors.ParkingLocationInteractor{

    private XLocateService xLocateService;

    @Inject
    public ParkingLocationInteractor(XLocateService xLocateService) {
        this.xLocateService = xLocateService;
    }

    @NonNull
    @Override
    public Single<XLocateAddressResponse> execute(XLocateLocationRequest request) {
        // Returns the service's Single as is. Nothing here adds a scheduler, a mapping step or
        // error handling, so the subscriber decides all three.
        return xLocateService.fetchLocation(request);
    }

}
