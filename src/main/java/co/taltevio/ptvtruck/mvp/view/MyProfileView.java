/*
 * View contract for the user's own profile. Fetched fields arrive as strings along with an image
 * URL, pages come as fragments with title strings, and a UserInfo can replace the shown data.
 */
package co.taltevio.ptvtruck.mvp.view;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;

import java.util.List;

public interface MyProfileView extends BaseView {
    void onUserDataFetched(String firstName, String lastName, String nickname, String email, String phone,
                           String ranking, String imageUrl);

    void showFragments(List<Fragment> fragments, List<String> titleStrings);

    void openEditProfileScreen(String firstName, @Nullable String imageUrl);

    void refreshProfileData(UserInfo userInfo);
}
