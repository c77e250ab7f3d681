package co.taltevio.ptvtruck.mvp.presenter;

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;

/**
 * MyProfile screen interface.
 */
public interface MyProfilePresenter extends BasePresenter {

    /**
     * Used to further initialize presenter.
     */
    void init();

    /**
     * Called when the user taps to edit their own profile.
     */
    void onEditProfileClicked();
}
