/*
 * Immutable holder for the four inputs of a nearby-places query: an API key, a location string, a
 * search radius in meters and a place type. All four are set once in the constructor and only read
 * back through getters.
 */
package co.taltevio.ptvtruck.data.network.models;

public class GoogleNearbyPlacesRequest {

    private final String apiKey;
    private final String latLngLocation;
    private final int radiusInMeters;
    private final String placeType;

    public GoogleNearbyPlacesRequest(String apiKey, String latLngLocation, int radiusInMeters, String placeType) {
        this.apiKey = apiKey;
        this.latLngLocation = latLngLocation;
        this.radiusInMeters = radiusInMeters;
        this.placeType = placeType;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getLatLngLocation() {
        return latLngLocation;
    }

    public String getPlaceType() {
        return placeType;
    }

    public int getRadiusInMeters() {
        return radiusInMeters;
    }
}
