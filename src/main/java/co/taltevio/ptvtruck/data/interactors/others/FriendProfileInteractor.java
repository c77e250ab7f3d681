/*
 * Loads one friend's profile by passing the user id straight to ApiService.getFriendProfile and
 * returning the resulting Single.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class FriendProfileInteractor implements Interactors.FriendProfileInteractor {
    private ApiService service;

    @Inject
    public FriendProfileInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<UserInfoResponse> execute(Integer userId) {
        // userId is forwarded unchecked, so a null or unknown id is left for ApiService to handle.
        return service.getFriendProfile(userId);
    }
}
