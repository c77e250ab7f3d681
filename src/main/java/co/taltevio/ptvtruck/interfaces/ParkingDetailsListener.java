/*
 * Single callback signalling that the shown parking place changed.
 */
package co.taltevio.ptvtruck.interfaces;

public interface ParkingDetailsListener {
    void onParkingChanged();
}
