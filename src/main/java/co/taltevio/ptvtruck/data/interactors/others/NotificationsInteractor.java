/*
 * Fetches notifications by delegating to ApiService.getNotifications and returning its
 * Single<NotificationsResponse> as is.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.wrappers.NotificationsResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class NotificationsInteractor implements Interactors.NotificationsInteractor {
    private ApiService service;

    @Inject
    public NotificationsInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<NotificationsResponse> execute() {
        // No paging, filtering or threading is applied here; subscribers see the ApiService result
        // directly.
        return service.getNotifications();
    }
}
