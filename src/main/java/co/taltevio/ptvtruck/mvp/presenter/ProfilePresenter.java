package co.taltevio.ptvtruck.mvp.presenter;

import co.taltevio.ptvtruck.models.UserInfo;

/**
 * Generic profile-showing presenter interface.
 */
public interface ProfilePresenter {

    /**
     * Fills the profile screen from the given user data.
     */
    void init(UserInfo userInfo);
}
