/*
 * Map callbacks: readiness, with a flag telling whether earlier state was restored, and position
 * changes carrying the center, zoom level and the visible area's north-east and south-west
 * corners.
 */
package co.taltevio.ptvtruck.map.interfaces

import android.location.Location

interface TruckMapListener {
    fun onMapReady(stateRestored: Boolean)
    fun onMapPositionChanged(mapCenter: Location, zoomLevel: Float, northEastLatitude: Double,
                             northEastLongitude: Double, southWestLatitude: Double, southWestLongitude: Double)
}
