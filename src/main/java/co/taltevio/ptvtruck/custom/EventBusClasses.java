/*
 * Groups small message types, each a static nested class, to be posted as events. The empty
 * classes carry no data and signal by their type alone, while the others carry values set in their
 * constructors, and only OccupancyChange allows a later change, to its status.
 */
package co.taltevio.ptvtruck.custom;

import android.location.Location;

import co.taltevio.ptvtruck.enums.OccupancyStatus;

public class EventBusClasses {

    public static class DrivingModeStateChanged {}

    public static class LocationConnectionListener {

        private boolean connected;

        public LocationConnectionListener(boolean connected) {
            this.connected = connected;
        }

        public boolean isConnected() {
            return connected;
        }
    }

    public static class ParkingLocationSelected {

        private String parkingPlaceAddress;
        /**
         * Stores the Location object passed in, not a copy, so later changes to that object show
         * here.
         */
        private Location parkingLatLng;
        private float mapZoom;
        private boolean isLocationChanged;

        public ParkingLocationSelected(String parkingPlaceAddress, Location parkingLatLng, float mapZoom, boolean isLocationChanged) {
            this.parkingPlaceAddress = parkingPlaceAddress;
            this.parkingLatLng = parkingLatLng;
            this.mapZoom = mapZoom;
            this.isLocationChanged = isLocationChanged;
        }

        public float getMapZoom() {
            return mapZoom;
        }

        public Location getParkingLatLng() {
            return parkingLatLng;
        }

        public String getParkingPlaceAddress() {
            return parkingPlaceAddress;
        }

        public boolean isLocationChanged() {
            return isLocationChanged;
        }
    }

    public static class UserLoggedIn {}

    public static class UserLoggedOut {}

    public static class OccupancyChange {

        /**
         * Public and also settable through setOccupancyStatus, so the status can change after
         * construction while parkingId cannot.
         */
        public OccupancyStatus occupancyStatus;

        private int parkingId;


        public OccupancyChange(OccupancyStatus occupancyStatus, int parkingId) {
            this.occupancyStatus = occupancyStatus;
            this.parkingId = parkingId;
        }

        public OccupancyStatus getOccupancyStatus() {
            return occupancyStatus;
        }

        public int getParkingId() {
            return parkingId;
        }

        public void setOccupancyStatus(OccupancyStatus occupancyStatus) {
            this.occupancyStatus = occupancyStatus;
        }
    }

    public static class LanguageChanged {}
}
