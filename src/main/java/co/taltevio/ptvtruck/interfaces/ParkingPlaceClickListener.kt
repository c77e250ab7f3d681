/*
 * Callback for taps on a parking place or its friends-here entry.
 */
package co.taltevio.ptvtruck.interfaces

interface ParkingPlaceClickListener {
    fun onParkingPlaceClicked(id: Int)
    fun onFriendsHereClicked(parkingId: Int)
}
