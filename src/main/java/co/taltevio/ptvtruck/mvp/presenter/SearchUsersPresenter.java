package co.taltevio.ptvtruck.mvp.presenter;

import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;

/**
 * SearchUsers screen interface.
 */
public interface SearchUsersPresenter extends BasePresenter {

    /**
     * Used for searching users.
     *
     * @param searchQuery The term to search for.
     */
    void searchUsers(String searchQuery);

    /**
     * Sends a friend request to the user picked from the search results.
     */
    void onAddFriendClicked(UserInfo userInfo);
}
