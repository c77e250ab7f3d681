/*
 * Declares a generic click callback for driving-mode list items, typed by item.
 */
package co.taltevio.ptvtruck.interfaces

interface DrivingModeListItem {

    interface OnClick<T> {
        fun onShowFriendsHereClick(item: T)
        fun onShowParkingDetailsClick(item: T)
    }
}
