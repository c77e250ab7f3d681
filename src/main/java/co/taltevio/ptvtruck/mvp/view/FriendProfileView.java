/*
 * View contract for another user's profile. User data arrives as plain strings, and paired show
 * and hide calls toggle the call, honk and options controls. Each friend-button variant is shown
 * with label text passed in by the caller.
 */
package co.taltevio.ptvtruck.mvp.view;

import androidx.fragment.app.Fragment;

import co.taltevio.ptvtruck.ui.shared.base.BaseView;

import java.util.List;

public interface FriendProfileView extends BaseView {
    void setFriendshipChangedResult();
    void setMenuVisibility(boolean visible);

    void showSnackbar(String errorMessage);

    void showFragments(List<Fragment> fragments, List<String> titles);

    /**
     * Ranking is passed as a String like the other fields, so any formatting is done before this
     * call.
     */
    void onUserDataFetched(String firstName, String lastName, String nickname, String email, String phone,
                           String ranking);

    void showCallButton();

    void hideOptionsLayout();

    void hideCallButton();

    void openDialer(String phone);

    void showAddFriendButton(String text);

    void hideHonkButton();

    void showHonkButton();

    void disableHonk(int hasHonked);

    void showAddedFriendButton(String text);

    void showConfirmFriendButton(String text);
}
