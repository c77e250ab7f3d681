/*
 * Empty marker interface with no members; implementers share only this type.
 */
package co.taltevio.ptvtruck.interfaces;

public interface FriendsHereListItem {
}
