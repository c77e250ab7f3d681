/*
 * View contract that receives a list of FriendsHereListItem to display and a toolbar title string.
 */
package co.taltevio.ptvtruck.mvp.view;

import co.taltevio.ptvtruck.interfaces.FriendsHereListItem;
import co.taltevio.ptvtruck.ui.shared.base.BaseView;

import java.util.List;

public interface FriendsHereView extends BaseView {
    void showFriendsHere(List<FriendsHereListItem> friendsHere);
    void setToolbarTitle(String title);
}
