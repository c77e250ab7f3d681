/*
 * Turns a location request into an address by passing an XLocateLocationRequest directly to
 * XLocateService.fetchLocation and returning its XLocateAddressResponse as an RxJava Single.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.XLocateService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.body.XLocateLocationRequest;
import co.taltevio.ptvtruck.models.xlocate.XLocateAddressResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class XLocateAddressInteractor implements Interactors.XLocateAddressInteractor {
    private XLocateService xLocateService;

    @Inject
    public XLocateAddressInteractor(XLocateService xLocateService) {
        this.xLocateService = xLocateService;
    }

    @Override
    @NonNull
    public Single<XLocateAddressResponse> execute(XLocateLocationRequest location) {
        return xLocateService.fetchLocation(location);
    }
}
