/*
 * View contract for rating a parking place identified by id and name. It can show or hide an
 * invalid-input message, report an error, or finish with a result or with a message.
 */
package co.taltevio.ptvtruck.mvp.view;

import co.taltevio.ptvtruck.ui.shared.base.BaseView;

public interface RateParkingView extends BaseView {
    void initUI(int parkingId, String parkingName);
    void setInvalidInputMessageVisibility(boolean visible);
    void setResultOkAndFinish();
    void showMessageAndFinish(String messageRes);
    void showRateParkingError();
}
