/*
 * Runs an add-or-edit parking flow between the view's step screens and the create, update and
 * details interactors. `init` either builds an empty `ParkingPlace` (create mode) or loads an
 * existing one (edit mode), and the resulting `isParkingEditing` flag later picks the publish
 * interactor, the success handler and the error headings. The step screens feed edits back through
 * `onLocationSelected` and `setParkingPlace`, and `onNextClicked` routes by pager position.
 * `publishParking` maps the details into a request body and runs it off the main thread, with
 * results handled on the main scheduler. `init` must run first, because the other methods read the
 * lateinit `parkingPlace`.
 */
package co.taltevio.ptvtruck.ui.addparking

import android.location.Location
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.data.interactors.Interactors
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustEventType
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager
import co.taltevio.ptvtruck.data.models.RxSchedulers
import co.taltevio.ptvtruck.data.rx.ErrorHandlingSingleObserver
import co.taltevio.ptvtruck.enums.AddParkingStep
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager
import co.taltevio.ptvtruck.models.retrofit.ParkingDistances
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.models.retrofit.ParkingPlaceDetails
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse
import co.taltevio.ptvtruck.models.retrofit.body.PublishParkingPlaceBody
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingPlaceResponseWrapper
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class AddParkingPresenter @Inject constructor(
    private val view: AddParkingMvp.View,
    private val createNewParkingInteractor: Interactors.CreateNewParkingInteractor,
    private val updateParkingInteractor: Interactors.UpdateParkingInteractor,
    private val rxSchedulers: RxSchedulers,
    private val getParkingDetailsInteractor: Interactors.GetParkingDetailsInteractor,
    private val analyticsManager: AnalyticsManager,
    private val resourceManager: ResourceManager,
    private val adjustAnalyticsManager: AdjustAnalyticsManager,
    private var truckLocationManager: TruckLocationManager
) : AddParkingMvp.Presenter {

    /**
     * Set only in `init`; true means an existing place is being edited and its id is sent with the
     * update.
     */
    private var isParkingEditing = false
    /**
     * In edit mode this stays uninitialized until the details request succeeds, so reading it
     * earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var parkingPlace: ParkingPlace
    /**
     * Handed to each request observer; `cancel` clears it, which disposes the held subscriptions
     * but leaves the container usable for later requests.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun cancel() {
        compositeDisposable.clear()
    }

    override fun init(parkingPlaceId: String) {
        // An empty or whitespace-only id selects create mode; any other id is treated as an
        // existing place to fetch.
        if (parkingPlaceId.isBlank()) {
            val parkingPlace = ParkingPlace(ParkingPlaceDetails(), null, null, ParkingDistances())
            this.parkingPlace = parkingPlace
            // When no last known location exists, a new `Location` is passed so the view always
            // receives a non-null value.
            view.initUi(
                parkingPlace, false, truckLocationManager.lastKnownLocation
                    ?: Location("")
            )
            isParkingEditing = false
        } else {
            isParkingEditing = true
            view.showProgress()
            getParkingDetails(parkingPlaceId)
        }
    }

    override fun onLocationSelected(parkingName: String, parkingPlaceAddress: String, parkingLatLng: Location?, locationChanged: Boolean) {
        // Name, address and coordinates are overwritten only for a changed, non-null location; in
        // either case the current place is pushed to the fragments.
        if (locationChanged && parkingLatLng != null) {
            parkingPlace.details.run {
                name = parkingName
                address = parkingPlaceAddress
                longitude = parkingLatLng.longitude
                latitude = parkingLatLng.latitude
            }
        }

        view.setFragmentsParkingPlace(parkingPlace)
    }

    override fun onNextClicked(currentItem: Int) {
        // Positions come from `AddParkingStep`, so a position from `LOCATION` sends the place
        // itself, while unmatched positions are only logged and nothing advances.
        when (currentItem) {
            AddParkingStep.LOCATION.position -> view.updateParkingLocation(parkingPlace)
            AddParkingStep.INFORMATION.position -> view.updateParkingInformation()
            AddParkingStep.FEATURES.position -> view.updateParkingFeatures()
            else -> Timber.e("Next button not supported for the AddParkingStep position: $currentItem")
        }
    }

    override fun publishParking() {
        view.showProgress()

        // The analytics event is sent before the request, so it is recorded even if publishing
        // later fails.
        analyticsManager.sendEventWithData(
            "Added a parking",
            "Parking location", parkingPlace.parkingName,
            "Parking city", parkingPlace.parkingAddress
        )

        val parkingPlaceBody = getParkingPlaceBody(parkingPlace)
        // Editing reuses the loaded `details.id`; creating sends only the body and receives the
        // new id in the response.
        val single = if (isParkingEditing) {
            updateParkingInteractor.publish(parkingPlace.details.id, parkingPlaceBody)
        } else {
            createNewParkingInteractor.publish(parkingPlaceBody)
        }

        single
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .doAfterTerminate { view.hideProgress() }
            .subscribe(object : ErrorHandlingSingleObserver<UserPointsResponse>(compositeDisposable, view) {

                override fun onSuccess(response: UserPointsResponse) {
                    // Exceptions thrown by the success handlers are caught and logged here rather
                    // than reaching the observer's error handling.
                    try {
                        if (isParkingEditing) {
                            onUpdateParkingSuccess(response)
                        } else {
                            onAddNewParkingSuccess(response)
                        }
                    } catch (exception: Exception) {
                        Timber.e(exception, "Error publishing parking. Is editing %s", isParkingEditing)
                    }
                }
            })
    }

    override fun setParkingPlace(parkingPlace: ParkingPlace) {
        this.parkingPlace = parkingPlace
    }

    // region Helpers
    private fun getParkingDetails(parkingPlaceId: String) {
        getParkingDetailsInteractor.execute(parkingPlaceId)
            .subscribeOn(rxSchedulers.ioThreadScheduler)
            .observeOn(rxSchedulers.mainThreadScheduler)
            .doAfterTerminate { view.hideProgress() }
            .subscribe(object : ErrorHandlingSingleObserver<ParkingPlaceResponseWrapper>(compositeDisposable, view) {
                override fun onSuccess(response: ParkingPlaceResponseWrapper) {
                    // The server copy replaces the whole local place, and the UI is initialised in
                    // editing mode at the stored location.
                    parkingPlace = response.parkingPlace
                    view.initUi(parkingPlace, true, parkingPlace.details.getLocation())
                }

                override fun onServerError(error: String?) {
                    // A generic error text is replaced with a more specific one
                    var errorMessage: String? = error
                    // Picks the heading by mode, using an empty heading if the resource lookup
                    // returns null; an error equal to the generic `R.string.error` text is
                    // replaced with a mode-specific message.
                    val errorMessageHeading = if (isParkingEditing) {
                        val heading = resourceManager.getString(R.string.parking_not_edited) ?: ""

                        if (error != null && error == resourceManager.getString(R.string.error)) {
                            errorMessage = resourceManager.getString(R.string.error_editing_parking)
                        }

                        heading
                    } else {
                        val heading = resourceManager.getString(R.string.parking_not_added) ?: ""

                        if (error != null && error == resourceManager.getString(R.string.error)) {
                            errorMessage = resourceManager.getString(R.string.error_adding_parking)
                        }

                        heading
                    }

                    // A null message, whether the server sent none or the replacement lookup
                    // returned null, falls back to the view's unknown-error handling.
                    if (errorMessage != null) {
                        view.showMessage(errorMessageHeading, errorMessage)
                    } else {
                        view.onUnknownError()
                    }
                }
            })
    }

    private fun getParkingPlaceBody(parkingPlace: ParkingPlace): PublishParkingPlaceBody {
        // Only these seven detail fields go into the body; the id is not included, since updates
        // pass it separately to the interactor.
        return PublishParkingPlaceBody().apply {
            publishedParkingPlace =
                PublishParkingPlaceBody.PublishedParkingPlace().apply {
                    address = parkingPlace.details.address
                    category = parkingPlace.details.category
                    filters = parkingPlace.details.filters
                    latitude = parkingPlace.details.latitude
                    longitude = parkingPlace.details.longitude
                    name = parkingPlace.details.name
                    numberOfParkingSpots = parkingPlace.details.numberOfParkingSpots
                }
        }
    }

    private fun onAddNewParkingSuccess(userPointsResponse: UserPointsResponse) {
        try {
            // The new id arrives as the response string; non-numeric text such as "abc" makes
            // `toInt` throw, leaving the id unchanged.
            val parkingId = userPointsResponse.response.toInt()
            parkingPlace.details.id = parkingId
        } catch (exception: Exception) {
            Timber.e(exception, "Error parsing parkingId after publishing parking")
        } finally {
            // Runs in `finally`, so the view finishes the flow even when the id could not be
            // parsed.
            view.finishAddingParking(userPointsResponse.message, parkingPlace)
        }
    }

    private fun onUpdateParkingSuccess(userPointsResponse: UserPointsResponse) {
        // The Adjust edit event is logged before the view finishes, and it is logged only for
        // updates, not for new places.
        adjustAnalyticsManager.logEvent(AdjustEventType.PARKING_EDITED)
        view.finishUpdatingParking(userPointsResponse.message, parkingPlace)
    }
    // endregion
}
