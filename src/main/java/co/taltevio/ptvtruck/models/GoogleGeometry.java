/*
 * Gson reads the JSON location field into a Location, which this class exposes read-only and
 * serializable.
 */
package co.taltevio.ptvtruck.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoogleGeometry implements Serializable {

  @SerializedName("location") private Location location;

  public Location getLocation() {
    return location;
  }
}
