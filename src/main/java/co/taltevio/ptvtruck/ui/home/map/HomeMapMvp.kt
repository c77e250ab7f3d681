/*
 * Defines the contract between the home map screen and its presenter. The View receives results
 * such as parking markers, clusters, place predictions, parking details and the driving-mode
 * state, and can enable or disable its controls. The Presenter takes screen events such as map
 * movement, marker clicks, filter changes and search input, and answers through View calls. These
 * are declarations only, so call order rests with the implementations.
 */
package co.taltevio.ptvtruck.ui.home.map

import android.location.Location

import co.taltevio.ptvtruck.data.network.models.ParkingAdvertisement
import co.taltevio.ptvtruck.map.TruckMarker
import co.taltevio.ptvtruck.models.GooglePlacePrediction
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.ui.shared.base.BasePresenter
import co.taltevio.ptvtruck.ui.shared.base.BaseView

interface HomeMapMvp {

    interface View : BaseView {

        /**
         * The count arrives as a ready-made string, and the flag alone decides whether the badge
         * is shown.
         */
        fun showNotificationBadge(unreadNotificationCount: String, show: Boolean)
        /**
         * The advertisement is nullable, so a parking place may have none to show.
         */
        fun setBottomSheetParkingInfo(parkingName: String, rating: Float, numberOfParkingSpots: Int, parkingAdvertisement: ParkingAdvertisement?)
        fun showMapCenterIndicator()
        /**
         * The number of active filters sets the icon state.
         */
        fun setFilterIconState(numberOfFilters: Int)
        fun enableUI()
        fun disableUI()

        fun loadParkingPlaces()

        fun showDrivingModeLayout(drivingDestination: String, remainingTime: String)
        fun hideDrivingModeLayout()

        fun goToLocation(latitude: Double, longitude: Double)

        // MARK: - Parking

        fun onParkingPlacesDownloaded(markers: List<out TruckMarker>, clusters: Boolean)
        /**
         * Tells the view that occupancy changed, without passing any data.
         */
        fun onOccupancyChange()
        fun removeRoute()

        // MARK: - Predictions

        fun onPlacePredictionsDownloaded(placePredictions: List<GooglePlacePrediction>, isHistory: Boolean)
        fun hidePlacePredictions()

        fun showParkingAddress(address: String)
        fun showParkingRating(reviewsRating: Float, reviewsCount: Int)
        fun hideDynamicParkingInfo()

        /**
         * Shows the check-in button, with no hide counterpart declared here.
         */
        fun showCheckInButton()
    }

    interface Presenter : BasePresenter {

        /**
         * Takes the screen's width and height as floats.
         */
        fun init(screenWidth: Float, screenHeight: Float)
        fun saveDrivingTimeIfNeeded()
        fun updateDrivingTime()

        fun loadParkingPlaces()
        fun loadParkingClusters()

        /**
         * The user position is nullable, while the map center is always required.
         */
        fun onMapPositionChanged(mapCenter: Location, userPosition: Location?)
        fun onMarkerClick()
        fun onFiltersUpdated()

        //Places
        fun getGooglePredictions(input: String, sessionToken: String)
        fun getGooglePlaceDetails(place: GooglePlacePrediction)
        /**
         * Loaded history comes back through onPlacePredictionsDownloaded with isHistory set.
         */
        fun loadPlacesHistory()
        fun savePlacesHistory(item: GooglePlacePrediction)
        fun initDrivingModeLayout()
        fun initBottomSheetParkingInfo(parkingPlace: ParkingPlace)
        fun initNotificationBadge()
    }
}
