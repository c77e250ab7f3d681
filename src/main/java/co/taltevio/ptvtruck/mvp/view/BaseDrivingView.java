/*
 * View contract extending BaseView with a single addition, getTitle, which returns an int.
 */
package co.taltevio.ptvtruck.mvp.view;

import co.taltevio.ptvtruck.ui.shared.base.BaseView;

public interface BaseDrivingView extends BaseView {
    int getTitle();
}
