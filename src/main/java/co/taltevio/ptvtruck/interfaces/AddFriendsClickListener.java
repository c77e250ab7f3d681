/*
 * Callbacks for search, invite sharing, adding a user, or opening a friend by id.
 */
package co.taltevio.ptvtruck.interfaces;

import co.taltevio.ptvtruck.models.UserInfo;

public interface AddFriendsClickListener {
    void onSearchClicked();

    void onShareInviteClicked();

    void onAddFriendClicked(UserInfo user);

    void onFriendClicked(int userId);
}
