package co.taltevio.ptvtruck.mvp.presenter;

import co.taltevio.ptvtruck.ui.shared.base.BasePresenter;

/**
 * Friends currently in the area view interface.
 */
public interface FriendsHerePresenter extends BasePresenter {

    /**
     * Used to further initialize presenter.
     *
     * @param currentLocation Used for getting friends in the vicinity of this location.
     */
    void init(String currentLocation);
}
