/*
 * Single callback receiving the id of a clicked friend.
 */
package co.taltevio.ptvtruck.interfaces;

public interface FriendClickListener {
    void onFriendClick(int friendId);
}
