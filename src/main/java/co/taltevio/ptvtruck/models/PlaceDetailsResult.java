/*
 * Unwraps the place details object found under the top-level result key of a JSON response.
 */
package co.taltevio.ptvtruck.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaceDetailsResult implements Serializable {

  @SerializedName("result")
  private PlaceDetails result;

  public PlaceDetails getResult() {
    return result;
  }
}
