/*
 * Searches users by name through ApiService and returns a list of user info.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoListResponse;

import io.reactivex.Single;

import javax.inject.Inject;

public class SearchUsersInteractor implements Interactors.SearchUsersInteractor{

    private ApiService service;

    @Inject
    public SearchUsersInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Single<UserInfoListResponse> execute(String name) {
        // The name is passed as given: there is no trimming and no null or empty check before the
        // request.
        return service.searchUsers(name);
    }

}
