/*
 * Submits the user's location to ApiService as a ReportLocationBody and returns the server's
 * Message through the ReportUserLocationInteractor contract.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.Message;
import co.taltevio.ptvtruck.models.retrofit.body.ReportLocationBody;

import io.reactivex.Single;

import javax.inject.Inject;

public class ReportUserLocationInteractor implements Interactors.ReportUserLocationInteractor{

    private ApiService service;

    @Inject
    public ReportUserLocationInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<Message> execute(ReportLocationBody body) {
        // The body is sent exactly as built by the caller, and the Single comes back with no
        // threading or error handling added.
        return service.reportLocation(body);
    }

}
