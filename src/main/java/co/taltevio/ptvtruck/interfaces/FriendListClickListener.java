/*
 * Single callback receiving the UserInfo of a clicked list entry.
 */
package co.taltevio.ptvtruck.interfaces;

import co.taltevio.ptvtruck.models.UserInfo;

public interface FriendListClickListener {
    void onClick(UserInfo userInfo);
}
