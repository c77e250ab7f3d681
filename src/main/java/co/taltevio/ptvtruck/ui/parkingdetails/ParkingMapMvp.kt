/*
 * Contract for the parking map screen: the presenter receives a parking place through init and
 * answers by calling the view's initParkingMarker with a location and a marker to show.
 */
package co.taltevio.ptvtruck.ui.parkingdetails

import android.location.Location
import co.taltevio.ptvtruck.map.TruckMarker
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface ParkingMapMvp {

    interface View : BaseView {

        fun initParkingMarker(markerLocation: Location, marker: TruckMarker)
    }

    interface Presenter : BasePresenter {

        fun init(parkingPlace: ParkingPlace)
    }
}
