/*
 * Drives the home map screen through an injected presenter. User actions and map events go to
 * HomeMapMvp.Presenter, which answers through the HomeMapMvp.View methods that fill the search
 * suggestions, markers, driving banner and bottom sheet. A marker click parses the marker's JSON
 * snippet into a ParkingPlace, asks the presenter to fill the collapsed sheet header and loads
 * ParkingDetailsFragment into the sheet. The sheet's state callback swaps the activity toolbar and
 * the sheet's check-in and directions buttons, and hiding the sheet removes the details. Parking
 * loads wait until onMapReady has set mapReady for the current view.
 */
package co.taltevio.ptvtruck.ui.home.map

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.adapters.LocationsAdapter
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.custom.SearchLayout
import co.taltevio.ptvtruck.custom.views.TruckRatingBar
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.user.CurrentUser
import co.taltevio.ptvtruck.data.network.models.ParkingAdvertisement
import co.taltevio.ptvtruck.database.DatabaseHelper
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.extensions.gone
import co.taltevio.ptvtruck.extensions.visible
import co.taltevio.ptvtruck.fragments.CheckInFragment
import co.taltevio.ptvtruck.fragments.DrivingModeFragment
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment
import co.taltevio.ptvtruck.helpers.KeyboardHelper
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.interfaces.ListItemClickListener
import co.taltevio.ptvtruck.interfaces.MapDisplayListener
import co.taltevio.ptvtruck.interfaces.UserLoginListener
import co.taltevio.ptvtruck.map.MapConstants
import co.taltevio.ptvtruck.map.TruckMarker
import co.taltevio.ptvtruck.map.interfaces.TruckMap
import co.taltevio.ptvtruck.map.interfaces.TruckMapListener
import co.taltevio.ptvtruck.map.interfaces.TruckOnMarkerClickListener
import co.taltevio.ptvtruck.map.utils.TruckMapUtils
import co.taltevio.ptvtruck.models.DrivingModeState
import co.taltevio.ptvtruck.models.GooglePlacePrediction
import co.taltevio.ptvtruck.models.ParkingCategory
import co.taltevio.ptvtruck.models.Point
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationFragment
import co.taltevio.ptvtruck.ui.filters.FiltersFragment
import co.taltevio.ptvtruck.ui.home.HomeActivity
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment
import co.taltevio.ptvtruck.ui.nearby.NearbyParkingListFragment
import co.taltevio.ptvtruck.ui.shared.base.BaseFragment
import co.taltevio.ptvtruck.ui.shared.views.ParkingPlaceAdvertisementView
import co.taltevio.ptvtruck.utils.IntentUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Below this zoom level the map shows parking clusters, from it on single parking places.
 */
private const val PARKING_PLACES_MIN_ZOOM = 10f
/**
 * This is the quiet time after the last keystroke before a prediction request. Typing "Ber" and
 * then "lin" within 300 ms sends one request for "Berlin".
 */
private const val SEARCH_DEBOUNCE_MILLIS = 300L

/**
 * Root screen of HomeActivity: the parking map with its own search bar (city search with history),
 * ways to the drawer, filters, nearby list and driving mode, and a bottom sheet for the selected
 * parking whose expanded part shows ParkingDetailsFragment.
 */
class HomeMapFragment : BaseFragment(), HomeMapMvp.View, TruckMapListener, TruckOnMarkerClickListener,
    MapDisplayListener {

    /**
     * Comes from the HomeMapModule built with this fragment in injectDependencies.
     */
    @Inject
    lateinit var presenter: HomeMapMvp.Presenter

    /**
     * Loaded into the home_map_container child fragment on each onViewCreated. It reports back to
     * this fragment, which passes itself as the listener.
     */
    @Inject
    lateinit var truckMap: TruckMap

    /**
     * Shared holder of the current map centre and bounds, written in onMapPositionChanged.
     */
    @Inject
    lateinit var truckMapUtils: TruckMapUtils

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Implemented by HomeActivity; the map's menu button opens its drawer.
     */
    interface OnNavigationButtonClickListener {
        fun onNavigationButtonClick()
    }

    /**
     * Taken from the context in onAttach and dropped in onDetach. It is null when the host does
     * not implement the interface, and then the menu button does nothing.
     */
    private var navigationButtonClickListener: OnNavigationButtonClickListener? = null

    /**
     * Kept between views, as the adapter holds this same list.
     */
    private val predictions = ArrayList<GooglePlacePrediction>()
    /**
     * Created anew in initViews for each view, always over the same predictions list.
     */
    private var predictionsAdapter: LocationsAdapter? = null
    /**
     * One token covers one search-to-selection session; a new one is drawn after each selection.
     */
    private var googlePredictionSessionToken = UUID.randomUUID().toString()
    /**
     * Disposed in onDestroyView so the text watcher of a dead view stops calling the presenter.
     * initSearch replaces it for the next view.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Reset for each new view and set in onMapReady; loadParkingPlaces returns early until then.
     */
    private var mapReady = false
    /**
     * Outlives the view while the fragment waits in the back stack, so onViewCreated can rebuild
     * the sheet. It is cleared when the sheet is hidden.
     */
    private var selectedParkingPlace: ParkingPlace? = null
    /**
     * Set by the presenter from the parking's showable cells; the sheet's check-in button comes
     * back with it whenever the sheet collapses.
     */
    private var checkInAllowed = false
    /**
     * Whether the sheet was expanded when this fragment's view went away with details in it.
     */
    private var sheetExpanded = false

    /**
     * Looked up from the current view on every read, so it is null without a view and never refers
     * to a previous view's sheet.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<View>?
        get() = view?.findViewById<View>(R.id.home_map_bottom_sheet)?.let { BottomSheetBehavior.from(it) }

    /**
     * The details sit in the activity's fragment manager, in a container of this fragment's sheet,
     * so HomeActivity sees them while this fragment stays the main one.
     */
    private val parkingDetailsFragment: ParkingDetailsFragment?
        get() = activity?.let {
            NavigationHelper.withFragment(it).getFragmentFromContainer(R.id.home_map_parking_details)
        } as? ParkingDetailsFragment

    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // The details bring their own check-in and directions buttons and use the
                    // activity toolbar.
                    setDefaultToolbarShown(true)
                    find<View>(R.id.home_map_sheet_check_in)?.let { HideCheckInAction.execute(it) }
                    find<View>(R.id.home_map_sheet_directions)?.let { HideDirectionsAction.execute(it) }
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    setDefaultToolbarShown(false)
                    // The flag is set only by showCheckInButton and is cleared by
                    // hideDynamicParkingInfo.
                    if (checkInAllowed) {
                        find<View>(R.id.home_map_sheet_check_in)?.let { ShowCheckInAction.execute(it) }
                    }
                    find<View>(R.id.home_map_sheet_directions)?.let { ShowDirectionsAction.execute(it) }
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    setDefaultToolbarShown(false)
                    // Dismiss, back and a downward swipe all end here, since initViews makes the
                    // sheet hideable.
                    removeParkingDetails()
                    selectedParkingPlace = null
                }
                else -> {}
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // slideFragment needs the details' view, which sets up their custom behavior.
            parkingDetailsFragment?.takeIf { it.view != null }?.slideFragment(slideOffset)
        }
    }

    /**
     * Returns null once the view is destroyed, so presenter callbacks that arrive late change
     * nothing instead of throwing.
     */
    private fun <T : View> find(id: Int): T? = view?.findViewById(id)

    /**
     * The map brings its own bar, so the activity toolbar shows only over expanded details.
     */
    private fun setDefaultToolbarShown(shown: Boolean) {
        // A null toolbar skips the change.
        defaultToolbar?.run {
            visibility = if (shown) View.VISIBLE else View.GONE
            // A hidden bar is moved back to its resting place, so it does not reappear shifted
            // when shown later.
            if (!shown) translationY = 0f
        }
    }

    private fun initViews(view: View) {
        view.findViewById<View>(R.id.home_map_navigation_button).setOnClickListener {
            navigationButtonClickListener?.onNavigationButtonClick()
        }
        view.findViewById<View>(R.id.home_map_filters_button).setOnClickListener {
            // This fragment is handed over, and its MapDisplayListener methods below both lead to
            // presenter.onFiltersUpdated.
            addFragment(FiltersFragment.newInstance(this), false)
        }
        view.findViewById<View>(R.id.home_map_nearby_button).setOnClickListener {
            addFragment(NearbyParkingListFragment.newInstance(), false)
        }
        view.findViewById<View>(R.id.home_map_driving_button).setOnClickListener { openDrivingMode() }
        view.findViewById<View>(R.id.home_map_driving_mode_layout).setOnClickListener {
            addFragment(DrivingModeFragment.newInstance(), false)
        }
        // The button is passed in so it can hide itself once the map shows the user;
        // showMapCenterIndicator brings it back.
        view.findViewById<View>(R.id.home_map_my_location_button).setOnClickListener { goToUserLocation(it) }
        view.findViewById<View>(R.id.home_map_sheet_header).setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        view.findViewById<View>(R.id.home_map_sheet_check_in).setOnClickListener { startCheckIn() }
        view.findViewById<View>(R.id.home_map_sheet_directions).setOnClickListener { startNavigation() }

        // The sheet starts hidden, and nothing shows until a marker click collapses it to its
        // header.
        BottomSheetBehavior.from(view.findViewById<View>(R.id.home_map_bottom_sheet)).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(bottomSheetCallback)
        }
        // The collapsed sheet shows exactly its header, whose rows change with the parking.
        view.findViewById<View>(R.id.home_map_sheet_header)
            .addOnLayoutChangeListener { header, _, _, _, _, _, _, _, _ ->
                bottomSheetBehavior?.let { if (it.peekHeight != header.height) it.peekHeight = header.height }
            }

        // Clicks report a position in predictions, which onPredictionClick looks up.
        predictionsAdapter = LocationsAdapter(this, predictions, ListItemClickListener<Int> { onPredictionClick(it) })
        view.findViewById<RecyclerView>(R.id.home_map_predictions).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = predictionsAdapter
        }
        initSearch(view.findViewById(R.id.home_map_search))
    }

    /**
     * History shows when the field gets focus; typing asks Google once the text has three
     * characters and has rested briefly.
     */
    private fun initSearch(searchLayout: SearchLayout) {
        // Focus on a field whose current text would not pass SearchTextFilter loads the history
        // instead of predictions.
        searchLayout.searchEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && !SearchTextFilter.test(searchLayout.query)) {
                presenter.loadPlacesHistory()
            }
        }
        // skipInitialValue drops the text present when the watcher starts, so a new view does not
        // query on its own. Because debounce runs on the main-thread scheduler, the presenter is
        // called on the main thread.
        searchDisposable = RxTextView.textChanges(searchLayout.searchEt)
            .skipInitialValue()
            .debounce(SEARCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter(SearchTextFilter)
            .subscribe({ presenter.getGooglePredictions(it.toString(), googlePredictionSessionToken) }, { Timber.e(it) })
    }

    private fun onPredictionClick(position: Int) {
        // A position that is stale after the list changed is ignored.
        val prediction = predictions.getOrNull(position) ?: return
        // History entries are not saved again.
        if (predictionsAdapter?.isFromHistory == false) {
            presenter.savePlacesHistory(prediction)
        }
        presenter.getGooglePlaceDetails(prediction)
        googlePredictionSessionToken = UUID.randomUUID().toString()
        find<SearchLayout>(R.id.home_map_search)?.let { KeyboardHelper.hideKeyboard(it.searchEt) }
    }

    private fun openDrivingMode() {
        val drivingModeState = PreferenceHelper.getDrivingModeState()
        // A started route goes back to the running screen, otherwise a new route is planned.
        if (drivingModeState == DrivingModeState.RUNNING || drivingModeState == DrivingModeState.PAUSED
            || drivingModeState == DrivingModeState.BEGINNING
        ) {
            addFragment(DrivingModeFragment.newInstance(), false)
        } else {
            addFragment(DrivingLocationFragment.newInstance(), false)
        }
    }

    private fun goToUserLocation(button: View) {
        // The map is centred on the user only when the user allows showing their location.
        val location = PTVTruckApplication.getInstance().locationManager.lastKnownLocation
            ?.takeIf { PreferenceHelper.getUserPrivacySettings().myLocation == true }
        if (location == null) {
            showMessage(getString(R.string.no_location))
        } else {
            truckMap.setMapToLocation(location)
            // The button stays hidden until showMapCenterIndicator is called.
            button.gone()
        }
    }

    /**
     * Same gates as the details screen: login, then the check-in privacy consent.
     */
    private fun startCheckIn() {
        // Nothing happens without a selected parking, for example after the sheet was hidden.
        val parkingPlace = selectedParkingPlace ?: return
        if (!CurrentUser.getInstance().isLoggedIn) {
            addFragment(LoginChooserFragment.newInstance(UserLoginListener.LoginAction.CHECK_IN), false)
        } else if (PreferenceHelper.getUserPrivacySettings().checkIn != true) {
            showSettingsMessage(null, getString(R.string.check_in_disabled_alert))
        } else {
            addFragment(CheckInFragment.newInstance(parkingPlace, null), false)
        }
    }

    private fun startNavigation() {
        val parkingPlace = selectedParkingPlace ?: return
        trackScreen("Select navigation app")
        // The last known location is passed along as well and can be null here.
        IntentUtils.openMapDirections(
            activity, parkingPlace.details.latitude, parkingPlace.details.longitude,
            PTVTruckApplication.getInstance().locationManager.lastKnownLocation
        )
    }

    /**
     * Any failure, including a snippet that is not a parking place's JSON, is logged and yields
     * null. The callers then return without acting.
     */
    private fun parseParkingPlace(marker: TruckMarker): ParkingPlace? {
        return try {
            PTVTruckApplication.getInstance().appComponent.gson().fromJson(marker.snippetText, ParkingPlace::class.java)
        } catch (e: Exception) {
            Timber.e(e, "Marker without parking place")
            null
        }
    }

    /**
     * The details load under the sheet's header straight away, so dragging the sheet up reveals
     * them.
     */
    private fun showParkingDetails(parkingPlace: ParkingPlace) {
        // replace swaps out whatever is in the container, so a second marker click changes the
        // details instead of stacking them. With no back-stack entry, back cannot bring up an
        // earlier parking.
        NavigationHelper.withFragment(this)
            .setAddToBackStack(false)
            .disableAnimation()
            .replace(
                ParkingDetailsFragment.newInstance(parkingPlace.details.id.toString(), true), true,
                R.id.home_map_parking_details
            )
    }

    private fun removeParkingDetails() {
        // Checked first so the toolbar menu is cleared only when details were really there.
        if (parkingDetailsFragment != null) {
            NavigationHelper.withFragment(this).removeFragment(R.id.home_map_parking_details)
            // The details filled the activity toolbar's menu.
            defaultToolbar?.menu?.clear()
        }
    }

    /**
     * Hides the bottom sheet and the parking details in it; called by the details' back button.
     */
    fun dismiss() {
        // If the sheet was not already hidden, this goes through the callback's hidden branch,
        // which removes the details and clears the selection.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun drawRoute(route: List<Point>) {
        truckMap.drawRoute(route)
    }

    //region Overrides
    override fun injectDependencies(appComponent: AppComponent) {
        // HomeMapModule is given this fragment, and the resulting component fills all four
        // injected fields.
        appComponent.plus(HomeMapModule(this)).inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationButtonClickListener = context as? OnNavigationButtonClickListener
    }

    override fun onDetach() {
        super.onDetach()
        navigationButtonClickListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view loads a new map, so parking loads wait for its onMapReady again.
        mapReady = false
        initViews(view)
        // childFragmentManager binds the map fragment to this fragment's lifecycle.
        truckMap.load(childFragmentManager, R.id.home_map_container).getMapAsync(this)
        // Details kept while this fragment waited in the back stack come back into the new sheet,
        // opened as far as before.
        val parkingPlace = selectedParkingPlace
        val details = parkingDetailsFragment
        if (parkingPlace != null && details != null) {
            // Refills the new header from the kept selection, since the old views are gone.
            presenter.initBottomSheetParkingInfo(parkingPlace)
            // Pairs with the detach in onDestroyView. commitAllowingStateLoss lets the transaction
            // run even after the state was saved.
            parentFragmentManager.beginTransaction().attach(details).commitAllowingStateLoss()
            val state = if (sheetExpanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            // Posted to the view's queue so the state is set after this method returns and the new
            // sheet has been set up.
            view.post { bottomSheetBehavior?.state = state }
        }
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // Sent on every start, so the presenter gets the current screen width and height in
        // pixels.
        presenter.init(displayMetrics.widthPixels.toFloat(), displayMetrics.heightPixels.toFloat())
        // Undoes the toolbar setting from onStop, so the activity toolbar shows only over expanded
        // details.
        setDefaultToolbarShown(bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED)
        (activity as? HomeActivity)?.onMapFragmentShown()
    }

    override fun onResume() {
        super.onResume()
        // Asked on every resume, so the badge catches up after time spent on other screens.
        presenter.initNotificationBadge()
        analyticsManager.sendScreenName(activity, "Map")
    }

    override fun onStop() {
        super.onStop()
        // The driving time is saved before cancel stops the presenter's work.
        presenter.saveDrivingTimeIfNeeded()
        presenter.cancel()
        // Other screens use the activity toolbar.
        setDefaultToolbarShown(true)
        (activity as? HomeActivity)?.onMapFragmentGone()
    }

    override fun onDestroyView() {
        searchDisposable?.dispose()
        // Details left in the activity would lose their container once this view is gone, so they
        // are detached, to come back with the view if this fragment returns from the back stack.
        if (isRemoving) {
            // Read before super.onDestroyView, while the view, and so the behavior lookup, still
            // exists.
            sheetExpanded = bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED
            parkingDetailsFragment?.let {
                parentFragmentManager.beginTransaction().detach(it).commitAllowingStateLoss()
                // The details filled the activity toolbar's menu.
                defaultToolbar?.menu?.clear()
            }
        }
        super.onDestroyView()
    }

    /**
     * Back closes, in turn, the suggestions, the expanded details and the collapsed sheet.
     */
    override fun onBackPressedHook(): Boolean {
        val predictionsList = find<View>(R.id.home_map_predictions)
        val behavior = bottomSheetBehavior
        // false means no step applied, so back is not consumed here.
        return when {
            predictionsList?.visibility == View.VISIBLE -> {
                hidePlacePredictions()
                true
            }
            behavior?.state == BottomSheetBehavior.STATE_EXPANDED -> {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                true
            }
            behavior?.state == BottomSheetBehavior.STATE_COLLAPSED -> {
                dismiss()
                true
            }
            else -> false
        }
    }
    //endregion

    //region TruckMapListener
    override fun onMapReady(stateRestored: Boolean) {
        mapReady = true
        // initMap and the click listener are set on every ready map, because each new view loads a
        // fresh one.
        truckMap.initMap(activity, R.layout.map_custom_window_info)
        truckMap.setOnInfoWindowClickListener(this)
        truckMap.setMapType(
            if (PreferenceHelper.getBooleanFromPreferences(PreferenceHelper.SATELLITE_MAP_ENABLED, false))
                MapConstants.SATELLITE else MapConstants.NORMAL
        )
        // A map that restored its own camera keeps it. Otherwise it centres on the user, or
        // receives null when location sharing is off or no fix exists.
        if (!stateRestored) {
            truckMap.setMapToLocation(PTVTruckApplication.getInstance().locationManager.lastKnownLocation
                ?.takeIf { PreferenceHelper.getUserPrivacySettings().myLocation == true })
        }
        // A route saved by a running driving mode is shown again; none means nothing is drawn.
        DatabaseHelper.fetchRoutePoints { _, points -> if (view != null) drawRoute(points) }
    }

    override fun onMapPositionChanged(
        mapCenter: Location, zoomLevel: Float, northEastLatitude: Double,
        northEastLongitude: Double, southWestLatitude: Double, southWestLongitude: Double
    ) {
        // The presenter reads the bounds from truckMapUtils when it builds a request.
        truckMapUtils.currentMapCenter = mapCenter
        truckMapUtils.northEastLatitude = northEastLatitude
        truckMapUtils.northEastLongitude = northEastLongitude
        truckMapUtils.southWestLatitude = southWestLatitude
        truckMapUtils.southWestLongitude = southWestLongitude

        // The bounds are stored above before these two calls, so both work with the new viewport.
        presenter.onMapPositionChanged(mapCenter, PTVTruckApplication.getInstance().locationManager.lastKnownLocation)
        loadParkingPlaces()
    }
    //endregion

    //region TruckOnMarkerClickListener
    override fun onMarkerClick(marker: TruckMarker) {
        val parkingPlace = parseParkingPlace(marker) ?: return
        // Set before the presenter calls, so the sheet's check-in and directions buttons act on
        // this parking.
        selectedParkingPlace = parkingPlace
        presenter.onMarkerClick()
        presenter.initBottomSheetParkingInfo(parkingPlace)
        showParkingDetails(parkingPlace)
        // If the sheet is already collapsed, its state does not change and the callback does not
        // fire, so the buttons keep their visibility.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Tablets show an info window instead of the sheet; its click opens the details screen.
     */
    override fun onMarkerInfoWindowClick(marker: TruckMarker) {
        val parkingPlace = parseParkingPlace(marker) ?: return
        // Opened as its own screen with the one-argument newInstance, not inside the sheet.
        addFragment(ParkingDetailsFragment.newInstance(parkingPlace.details.id.toString()), false)
    }
    //endregion

    //region MapDisplayListener
    override fun onFiltersUpdated() {
        presenter.onFiltersUpdated()
    }

    override fun onCategoryChanged(category: ParkingCategory) {
        // A category change reloads the same way as other filters, and the category itself is not
        // used here.
        presenter.onFiltersUpdated()
    }
    //endregion

    //region HomeMapMvp.View
    override fun showNotificationBadge(unreadNotificationCount: String, show: Boolean) {
        // Text and visibility arrive separately, so the count can be set while the badge stays
        // hidden.
        find<TextView>(R.id.home_map_notification_badge)?.run {
            text = unreadNotificationCount
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun setBottomSheetParkingInfo(
        parkingName: String, rating: Float, numberOfParkingSpots: Int,
        parkingAdvertisement: ParkingAdvertisement?
    ) {
        find<TextView>(R.id.home_map_sheet_name)?.text = parkingName
        find<TruckRatingBar>(R.id.home_map_sheet_user_rating)?.setPosition(rating)
        find<TextView>(R.id.home_map_sheet_spots)?.text = getString(R.string.number_of_parking_spots, numberOfParkingSpots)
        find<ParkingPlaceAdvertisementView>(R.id.home_map_sheet_advertisement)?.setAdvertisementInformation(parkingAdvertisement)
        // While the sheet is expanded the details own the buttons, so the directions button comes
        // back here only when it is not expanded. Otherwise the collapse callback restores it.
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
            find<View>(R.id.home_map_sheet_directions)?.let { ShowDirectionsAction.execute(it) }
        }
    }

    override fun showMapCenterIndicator() {
        find<View>(R.id.home_map_my_location_button)?.visible()
    }

    override fun setFilterIconState(numberOfFilters: Int) {
        // The selected look and the count appear only for one or more filters; for example, 0
        // shows the plain icon and no count.
        find<View>(R.id.home_map_filters_button)?.isSelected = numberOfFilters > 0
        find<TextView>(R.id.home_map_filters_count)?.run {
            text = numberOfFilters.toString()
            visibility = if (numberOfFilters > 0) View.VISIBLE else View.GONE
        }
    }

    override fun enableUI() {
        setControlsEnabled(true)
    }

    override fun disableUI() {
        setControlsEnabled(false)
    }

    private fun setControlsEnabled(enabled: Boolean) {
        // The sheet's buttons and the driving banner stay clickable while these are disabled.
        listOf(
            R.id.home_map_navigation_button, R.id.home_map_filters_button, R.id.home_map_nearby_button,
            R.id.home_map_driving_button, R.id.home_map_my_location_button
        ).forEach { find<View>(it)?.isEnabled = enabled }
        find<SearchLayout>(R.id.home_map_search)?.run {
            isEnabled = enabled
            searchEt.isEnabled = enabled
        }
    }

    /**
     * Chooses clusters or single places from the zoom; skipped until the map reports its bounds.
     */
    override fun loadParkingPlaces() {
        // As a View method it can also be called by the presenter and from occupancy changes, so
        // it has to tolerate a missing view or a map that is not ready.
        if (view == null || !mapReady) {
            return
        }
        // For example, zoom 9.5 loads clusters, and 10 or more loads single places.
        if (truckMap.currentZoomLevel < PARKING_PLACES_MIN_ZOOM) {
            presenter.loadParkingClusters()
        } else {
            presenter.loadParkingPlaces()
        }
    }

    override fun showDrivingModeLayout(drivingDestination: String, remainingTime: String) {
        find<TextView>(R.id.home_map_driving_destination)?.text = drivingDestination
        find<TextView>(R.id.home_map_driving_remaining_time)?.text = remainingTime
        find<View>(R.id.home_map_driving_mode_layout)?.visible()
    }

    override fun hideDrivingModeLayout() {
        find<View>(R.id.home_map_driving_mode_layout)?.gone()
    }

    override fun goToLocation(latitude: Double, longitude: Double) {
        truckMap.setMapToLocation(latitude, longitude)
    }

    override fun onParkingPlacesDownloaded(markers: List<out TruckMarker>, clusters: Boolean) {
        // Results that arrive after the view is gone are dropped.
        if (view != null) {
            truckMap.addMarkers(markers, clusters)
        }
    }

    override fun onOccupancyChange() {
        loadParkingPlaces()
    }

    override fun removeRoute() {
        truckMap.removeRoute()
    }

    override fun onPlacePredictionsDownloaded(placePredictions: List<GooglePlacePrediction>, isHistory: Boolean) {
        // The list is refilled in place and the adapter is told about the whole change. An empty
        // result, such as no saved history, hides the list.
        predictions.clear()
        predictions.addAll(placePredictions)
        predictionsAdapter?.setIsFromHistory(isHistory)
        predictionsAdapter?.notifyDataSetChanged()
        find<View>(R.id.home_map_predictions)?.visibility = if (predictions.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun hidePlacePredictions() {
        find<View>(R.id.home_map_predictions)?.gone()
    }

    override fun showParkingAddress(address: String) {
        // The address shows only once one arrives, and hideDynamicParkingInfo hides it again for
        // the next parking.
        find<TextView>(R.id.home_map_sheet_address)?.run {
            text = address
            visible()
        }
    }

    override fun showParkingRating(reviewsRating: Float, reviewsCount: Int) {
        find<TruckRatingBar>(R.id.home_map_sheet_rating)?.run {
            setPosition(reviewsRating)
            setRatingCount(reviewsCount)
            visible()
        }
    }

    override fun hideDynamicParkingInfo() {
        // Cleared first so a later collapse does not bring back check-in for a parking that has
        // not allowed it.
        checkInAllowed = false
        find<View>(R.id.home_map_sheet_address)?.gone()
        find<View>(R.id.home_map_sheet_rating)?.gone()
        find<View>(R.id.home_map_sheet_check_in)?.let { HideCheckInAction.execute(it) }
    }

    override fun showCheckInButton() {
        checkInAllowed = true
        // While the sheet is expanded the flag is only stored, and the collapse callback shows the
        // button later.
        if (bottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
            find<View>(R.id.home_map_sheet_check_in)?.let { ShowCheckInAction.execute(it) }
        }
    }
    //endregion

    companion object {

        @JvmStatic
        fun newInstance() = HomeMapFragment()
    }
}
