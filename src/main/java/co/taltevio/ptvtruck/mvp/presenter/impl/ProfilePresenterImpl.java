/*
 * Fills a profile screen from a UserInfo. Name, nickname, ranking, points, check-in count and
 * created-parking count are always sent to the view. Email and phone are shown only when the
 * profile belongs to the signed-in user or the friendship status is ACCEPTED, and only when the
 * value is non-empty.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.data.managers.user.CurrentUser;
import co.taltevio.ptvtruck.enums.FriendshipStatus;
import co.taltevio.ptvtruck.models.TruckUser;
import co.taltevio.ptvtruck.models.UserInfo;
import co.taltevio.ptvtruck.mvp.presenter.ProfilePresenter;
import co.taltevio.ptvtruck.mvp.view.ProfileView;

import javax.inject.Inject;

public class ProfilePresenterImpl implements ProfilePresenter {

    private ProfileView view;

    @Inject
    public ProfilePresenterImpl(ProfileView view) {
        this.view = view;
    }

    @Override
    public void init(@NonNull UserInfo userInfo) {
        String email = userInfo.getEmail();
        // First and last name are joined with a single space. A null part appears as the text
        // "null", because of Java string concatenation.
        String fullName = userInfo.getFirstName() + " " + userInfo.getLastName();
        String nickname = userInfo.getNickname();
        String phone = userInfo.getPhone();
        // The int ranking is turned into a string and put into the localized ranking_format
        // template; for example, ranking 7 puts "7" into that template.
        String ranking = String.format(PTVTruckApplication.getInstance().getString(R.string.ranking_format),
                Integer.toString(userInfo.getRanking()));
        int parkingsCreatedCount = userInfo.getParkingsCreatedCount();
        int points = userInfo.getScore();
        int checkInsCount = userInfo.getCheckInsCount();
        view.showName(fullName);
        view.showNickname(nickname);
        view.showRanking(ranking);
        view.showPoints(points);
        view.showCheckInsCount(checkInsCount);
        view.showParkingsCreatedCount(parkingsCreatedCount);
        TruckUser user = CurrentUser.getInstance().getUser();
        // No signed-in user, or a different user id, means the profile belongs to someone else.
        // Contact details then need an accepted friendship, or the method returns early.
        if (user == null || user.getUserId() != userInfo.getId()) {
            if (!isFriend(userInfo)) {
                return;
            }
        }
        // A null or empty value is skipped, so the view is not called for that field.
        if (!TextUtils.isEmpty(email)) {
            view.showEmail(email);
        }
        if (!TextUtils.isEmpty(phone)) {
            view.showPhone(phone);
        }

    }

    /**
     * Only ACCEPTED counts. Any other status, null included, gives false.
     */
    private boolean isFriend(UserInfo userInfo) {
        return userInfo.getFriendshipStatus() == FriendshipStatus.ACCEPTED;
    }
}
