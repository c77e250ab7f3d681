package co.taltevio.ptvtruck.mvp.presenter;

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;

/**
 * Friend Profile screen interface.
 */
public interface FriendProfilePresenter extends BasePresenter {

    /**
     * Used to further initialize presenter.
     *
     * @param userId ID of user whose profile we want to show.
     */
    void init(int userId);

    /**
     * Click handlers; they act on the user passed to init, so init must be called first.
     */
    void onAddFriendClicked();

    void onConfirmFriendClicked();

    void onCallClicked();

    void onUnfriendClicked();

    void onHonkClicked();
}
