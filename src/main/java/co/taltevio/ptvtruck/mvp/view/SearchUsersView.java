/*
 * View contract for user search. A show and hide pair toggles the progress indicator, and a search
 * ends in either a UserInfo list or a not-found message that carries the search text.
 */
package co.taltevio.ptvtruck.mvp.view;

import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;

import java.util.List;

public interface SearchUsersView extends BaseView {
    void showUsers(List<UserInfo> userList);

    void showNoUsersFound(String searchText);

    void showSearchProgress();

    void hideSearchProgress();

    /**
     * Marks, by user id, the searched user whose friendship was requested.
     */
    void setFriendshipRequested(int searchedUserId);
}
