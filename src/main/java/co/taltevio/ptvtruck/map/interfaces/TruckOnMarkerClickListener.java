package co.taltevio.ptvtruck.map.interfaces;

import co.taltevio.ptvtruck.map.TruckMarker;

/**
 * Receives marker events from a TruckMap.
 */
public interface TruckOnMarkerClickListener {

    /**
     * Info window which is opened on marker will respond on click from this listener
     */
    void onMarkerInfoWindowClick(TruckMarker marker);

    /**
     * We clicked on the marker and this method will respond
     */
    void onMarkerClick(TruckMarker marker);
}
