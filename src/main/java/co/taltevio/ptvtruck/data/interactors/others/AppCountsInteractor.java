/*
 * Fetches the app-count information from ApiService through a no-argument interactor, returning
 * the service's Single unchanged.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.wrappers.AppCountResponseWrapper;

import io.reactivex.Single;

import javax.inject.Inject;

public class AppCountsInteractor implements Interactors.AppCountsInteractor {

    private ApiService service;

    @Inject
    public AppCountsInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<AppCountResponseWrapper> execute() {
        // Each call returns whatever Single the service produces, with nothing cached or
        // transformed here.
        return service.getAppCountInfo();
    }
}
