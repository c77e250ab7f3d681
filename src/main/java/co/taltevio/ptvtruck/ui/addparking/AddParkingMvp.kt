/*
 * Defines the contract between the add-parking screen and its presenter. The presenter receives
 * initialisation by parking place id, step navigation, location choices and publish requests. It
 * calls back on the view to set up the UI, push a ParkingPlace into the step fragments, refresh
 * each step, and report a finished add or update with a message.
 */
package co.taltevio.ptvtruck.ui.addparking

import android.location.Location

import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface AddParkingMvp {

    interface View : BaseView {

        fun updateParkingLocation(parkingPlace: ParkingPlace)
        fun updateParkingInformation()
        fun updateParkingFeatures()
        fun setFragmentsParkingPlace(parkingPlace: ParkingPlace)
        fun initUi(parkingPlace: ParkingPlace?, isParkingEditing: Boolean, parkingLocation: Location)
        fun finishAddingParking(message: String, parkingPlace: ParkingPlace)
        fun finishUpdatingParking(message: String, parkingPlace: ParkingPlace)
    }

    interface Presenter : BasePresenter {

        fun setParkingPlace(parkingPlace: ParkingPlace)
        fun publishParking()
        fun onLocationSelected(parkingName: String, parkingPlaceAddress: String,
                parkingLatLng: Location?, locationChanged: Boolean)
        fun onNextClicked(currentItem: Int)
        fun init(parkingPlaceId: String)
    }
}
