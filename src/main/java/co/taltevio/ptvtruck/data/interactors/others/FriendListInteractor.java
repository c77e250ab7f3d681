/*
 * Fetches the friend list by delegating to ApiService and returning its Single.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoListResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class FriendListInteractor implements Interactors.FriendListInteractor {
    private ApiService service;

    @Inject
    public FriendListInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<UserInfoListResponse> execute() {
        // No mapping or scheduling is applied; subscribers get the ApiService Single as is.
        return service.getFriendList();
    }
}
