/*
 * Loads the profile returned by ApiService.getMyProfile, taking no arguments and returning that
 * Single<UserInfoResponse> unchanged.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class MyProfileInteractor implements Interactors.MyProfileInteractor {
    private ApiService service;

    @Inject
    public MyProfileInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<UserInfoResponse> execute() {
        // Unlike the friend-profile lookup, this call needs no user id.
        return service.getMyProfile();
    }
}
