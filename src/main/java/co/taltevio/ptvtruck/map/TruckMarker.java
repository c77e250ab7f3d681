/*
 * Plain mutable holder for one marker or cluster: position, icon source, cluster count, friends'
 * avatars and snippet text. GoogleMap builds native markers from it and, on taps, returns new
 * instances that carry only the snippet text.
 */
package co.taltevio.ptvtruck.map;

import android.text.TextUtils;

import java.util.List;

/**
 * Representation of a map marker, agnostic of any specific provider
 */
@SuppressWarnings("WeakerAccess")
public class TruckMarker {
    private List<String> checkedInFriendsAvatars;
    private double latitude;
    private double longitude;
    /**
     * How many parking places a cluster marker stands for.
     */
    private int numberOfParkingsInCluster;
    /**
     * A drawable resource id. GoogleMap.addMarker uses it only when parkingPlaceMarkerUrl is null.
     */
    private int parkingPlaceMarker;
    /**
     * When non-null, GoogleMap.addMarker loads the icon from this address instead of using the
     * resource id. An empty string still takes that path, although hasIconFromUrl reports false
     * for it.
     */
    private String parkingPlaceMarkerUrl;
    /**
     * GoogleMap stores this as the native snippet and parses it as ParkingPlace JSON for the info
     * window, so it must hold valid JSON for that path.
     */
    private String snippetText;

    public TruckMarker() {}

    public List<String> getCheckedInFriendsAvatars() {
        return checkedInFriendsAvatars;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getNumberOfParkingsInCluster() {
        return numberOfParkingsInCluster;
    }

    public int getParkingPlaceMarker() {
        return parkingPlaceMarker;
    }

    public String getParkingPlaceMarkerUrl() {
        return parkingPlaceMarkerUrl;
    }

    public String getSnippetText() {
        return snippetText;
    }

    public boolean hasIconFromUrl() {
        // Treats null and the empty string alike: both give false.
        return !TextUtils.isEmpty(parkingPlaceMarkerUrl);
    }

    public void setCheckedInFriendsAvatars(List<String> checkedInFriendsAvatars) {
        this.checkedInFriendsAvatars = checkedInFriendsAvatars;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNumberOfParkingsInCluster(int numberOfParkingsInCluster) {
        this.numberOfParkingsInCluster = numberOfParkingsInCluster;
    }

    public void setParkingPlaceMarker(int parkingPlaceMarker) {
        this.parkingPlaceMarker = parkingPlaceMarker;
    }

    public void setParkingPlaceMarkerUrl(String parkingPlaceMarkerUrl) {
        this.parkingPlaceMarkerUrl = parkingPlaceMarkerUrl;
    }

    public void setSnippetText(String snippetText) {
        this.snippetText = snippetText;
    }
}
