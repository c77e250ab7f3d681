/*
 * Holds one filter assignment for a parking place as read from JSON by Gson, with @SerializedName
 * mapping filter_id, filter_status_id, parking_place_id and id onto the fields. It is
 * Serializable, so it can be passed between Android components.
 */
package co.taltevio.ptvtruck.models;

import co.taltevio.ptvtruck.enums.FilterStatus;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingFilter implements Serializable {

  @SerializedName("filter_id")
  private int filterId;
  /**
   * The status is read from filter_status_id into the FilterStatus enum instead of being kept as a
   * raw number.
   */
  @SerializedName("filter_status_id")
  private FilterStatus filterStatus;
  @SerializedName("parking_place_id")
  private int parkingPlaceId;

  /**
   * The record's own key arrives under the JSON name id and is held as a long, while the other
   * identifiers are ints.
   */
  @SerializedName("id")
  private long parkingFilterId;


  public int getFilterId() {
    return filterId;
  }

  public FilterStatus getFilterStatus() {
    return filterStatus;
  }

  public long getParkingFilterId() {
    return parkingFilterId;
  }

  public int getParkingPlaceId() {
    return parkingPlaceId;
  }

  public void setFilterId(int filterId) {
    this.filterId = filterId;
  }

  public void setFilterStatus(FilterStatus filterStatus) {
    this.filterStatus = filterStatus;
  }

  public void setParkingFilterId(long parkingFilterId) {
    this.parkingFilterId = parkingFilterId;
  }

  public void setParkingPlaceId(int parkingPlaceId) {
    this.parkingPlaceId = parkingPlaceId;
  }
}
