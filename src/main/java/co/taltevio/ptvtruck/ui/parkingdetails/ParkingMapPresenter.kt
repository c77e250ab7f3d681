/*
 * Turns a parking place into a map marker. It reads the location and icon from the place's
 * details, builds a TruckMarker at those coordinates and passes both back to the view; cancel has
 * nothing to stop.
 */
package co.taltevio.ptvtruck.ui.parkingdetails

import co.taltevio.ptvtruck.map.TruckMarker
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import javax.inject.Inject

class ParkingMapPresenter @Inject constructor(var view: ParkingMapMvp.View) : ParkingMapMvp.Presenter {

    override fun init(parkingPlace: ParkingPlace) {
        val parkingLocation = parkingPlace.details.getLocation()

        val parkingMarker = TruckMarker().apply {
            latitude = parkingLocation.latitude
            longitude = parkingLocation.longitude
            parkingPlaceMarkerUrl = parkingPlace.details.icon
        }

        // The location is passed separately so the view can center the map on it before adding the
        // marker.
        view.initParkingMarker(parkingLocation, parkingMarker)
    }

    override fun cancel() {
        // Nothing here...
    }
}
