/*
 * Shows a single parking place on a map screen. newIntent puts the place into the intent as an
 * extra, and onCreate reads it back before asking the injected TruckMap to load its map fragment,
 * which later calls back through onMapReady. Once the map is ready, the activity sets it up and
 * passes the place to the presenter. The presenter answers through initParkingMarker, which
 * centers the map on the place and adds its marker. If the extra is missing, the map still loads
 * but shows no marker.
 */
package co.taltevio.ptvtruck.ui.parkingdetails

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.di.component.AppComponent
import co.taltevio.ptvtruck.helpers.NavigationHelper
import co.taltevio.ptvtruck.map.TruckMarker
import co.taltevio.ptvtruck.map.interfaces.TruckMap
import co.taltevio.ptvtruck.map.interfaces.TruckMapListener
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace
import co.taltevio.ptvtruck.ui.shared.base.BaseActivity
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ParkingMapActivity : BaseActivity(), ParkingMapMvp.View, TruckMapListener {

    @Inject lateinit var presenter: ParkingMapMvp.Presenter
    @Inject lateinit var truckMap: TruckMap

    var parkingPlace: ParkingPlace? = null

    override val contentViewResource: Int = R.layout.fragment_parking_map

    private fun initMap() {
        // getMapAsync(this) registers this activity as the TruckMapListener, so onMapReady runs
        // later rather than inside this call.
        truckMap.load(supportFragmentManager, R.id.map_layout)
                .getMapAsync(this)
    }

    override fun initParkingMarker(markerLocation: Location, marker: TruckMarker) {
        truckMap.setMapToLocation(markerLocation)
        truckMap.addMarker(marker)
    }

    override fun injectDependencies(appComponent: AppComponent) {
        // The subcomponent built from ParkingMapModule(this) hands this activity to the presenter
        // as its view; presenter and truckMap are lateinit, so this must run before initMap or
        // onMapReady uses them.
        appComponent.plus(ParkingMapModule(this))
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before initMap so the place is already stored when onMapReady fires; stays null if
        // the extra is absent.
        parkingPlace = intent.getParcelableExtra(EXTRA_PARKING_PLACE)

        initializeDefaultToolbar(0, MenuIcon.BACK)

        trackScreen("Parking details - map")

        initMap()
    }

    override fun onMapReady(stateRestored: Boolean) {
        // Map type is 1 when the satellite view is enabled, 0 otherwise
        val mapType: Int
        if (PreferenceHelper.getBooleanFromPreferences("sateliteMapEnabled", false)) {
            mapType = 1
        } else {
            mapType = 0
        }
        truckMap.initMap(this, 0)
        truckMap.setMapType(mapType)
        truckMap.showMyLocationIcon(true)

        // Only a non-null place reaches the presenter, whose init calls back initParkingMarker on
        // this activity.
        parkingPlace?.let(presenter::init)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item?.itemId == android.R.id.home) {
                // Handles the back icon set up in onCreate by closing the screen; every other item
                // goes to the default handling.
                NavigationHelper.withActivity(this).finish()
                true
            } else {
                super.onOptionsItemSelected(item)
            }

    override fun onMapPositionChanged(mapCenter: Location, zoomLevel: Float, northEastLatitude: Double, northEastLongitude: Double, southWestLatitude: Double, southWestLongitude: Double) {
        // Nothing here...
    }

    companion object {

        private const val EXTRA_PARKING_PLACE = "extraParkingPlace"

        @JvmStatic
        fun newIntent(context: Context, parkingPlace: ParkingPlace): Intent {
            val intent = Intent(context, ParkingMapActivity::class.java)
            intent.putExtra(EXTRA_PARKING_PLACE, parkingPlace)
            return intent
        }
    }
}
