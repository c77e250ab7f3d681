/*
 * Wraps a heading string so it can sit among the items of a friends-here list.
 */
package co.taltevio.ptvtruck.models;

import co.taltevio.ptvtruck.interfaces.FriendsHereListItem;

public class FriendsHereTitle implements FriendsHereListItem {

  private String title;

  public FriendsHereTitle(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }
}
