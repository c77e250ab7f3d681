/*
 * A latitude and longitude pair with a distance value, stored as a DBFlow model and ordered by how
 * far it lies from the location the app caches for corridor route sorting. A sorted list of points
 * therefore starts with the nearest one.
 */
package co.taltevio.ptvtruck.models;

import android.location.Location;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.custom.PTVTruckApplication;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Point extends BaseModel implements Comparable<Point> {

  private Location location;

  public long id;

  @SerializedName("latitude")
  public float latitude;

  @SerializedName("longitude")
  public float longitude;

  @SerializedName("distance")
  public float distance;

  public float getDistance() {
    return distance;
  }

  public float getLatitude() {
    return latitude;
  }

  public Location getLocation() {
    // The Location is built on first use from the coordinates at that moment and is reused on
    // every later call.
    if(location == null) {
      location = new Location("");
      location.setLatitude(getLatitude());
      location.setLongitude(getLongitude());
    }

    return location;
  }

  public float getLongitude() {
    return longitude;
  }

  public void setDistance(float distance) {
    this.distance = distance;
  }

  public void setLatitude(float latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(float longitude) {
    this.longitude = longitude;
  }

  @Override
  public int compareTo(@NonNull Point another) {

    Location location = PTVTruckApplication.getInstance().getLocationManager()
      .getCachedLocationForCorridorRouteSort();

    // With no cached location every pair compares equal, so a stable sort leaves the list order as
    // it was.
    if(location == null) {
      return 0;
    }

    // Compares straight-line distances in metres from the cached location, not the stored distance
    // field. A point 120 m away sorts before one 300 m away.
    float distancePoint = location.distanceTo(getLocation());
    float otherDistancePoint = location.distanceTo(another.getLocation());
    if(distancePoint < otherDistancePoint) {
      return -1;
    } else if(distancePoint > otherDistancePoint) {
      return 1;
    }

    return 0;
  }
}
