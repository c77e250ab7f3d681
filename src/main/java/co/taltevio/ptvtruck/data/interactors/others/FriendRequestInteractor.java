/*
 * Maps a friendship change to an ApiService call. The wrapper's status picks accept, decline, send
 * or remove, and the wrapper's friend id goes along with it.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.models.retrofit.wrappers.UpdateFriendshipWrapper;

import io.reactivex.Completable;

import javax.inject.Inject;

public class FriendRequestInteractor implements Interactors.FriendRequestInteractor {
    private ApiService service;

    @Inject
    public FriendRequestInteractor(ApiService service) {
        this.service = service;
    }

    @NonNull
    @Override
    public Completable execute(@NonNull UpdateFriendshipWrapper newStatus) {

        // A null status makes this switch throw NullPointerException before any request is built.
        switch (newStatus.getFriendshipStatus()) {
            case ACCEPTED:
                return service.acceptFriendRequest(newStatus.getFriendId(), "");
            case DECLINED:
                return service.declineFriendRequest(newStatus.getFriendId(), "");
            case REQUESTED:
                return service.sendFriendRequest(newStatus.getFriendId(), "");
            case REMOVED:
                return service.removeFriend(newStatus.getFriendId());
        }
        // Reached for any status without a case above; the exception is thrown at call time, not
        // emitted through the Completable.
        throw new IllegalArgumentException("Unknown friendship status enum!");
    }
}
