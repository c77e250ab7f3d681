/*
 * Carries one filter setting for a parking place as a Gson-mapped, Serializable object keyed by
 * filter_id, filter_status_id and parking_place_id. The copy constructor gives a caller a
 * duplicate to edit without touching the source instance.
 */
package co.taltevio.ptvtruck.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParkingPlaceFilter implements Serializable {

  public ParkingPlaceFilter() {
  }

  /**
   * Copies all three fields. Because String is immutable, sharing the parkingPlaceId reference
   * still leaves the two objects independent.
   */
  public ParkingPlaceFilter(ParkingPlaceFilter parkingPlaceFilter) {
    filterId = parkingPlaceFilter.getFilterId();
    filterStatusId = parkingPlaceFilter.getFilterStatusId();
    parkingPlaceId = parkingPlaceFilter.getParkingPlaceId();
  }
  @SerializedName("filter_id")
  private int filterId;
  @SerializedName("filter_status_id")
  private int filterStatusId;
  /**
   * Unlike the other two identifiers, the place id is kept as text.
   */
  @SerializedName("parking_place_id")
  private String parkingPlaceId;

  public int getFilterId() {
    return filterId;
  }

  public int getFilterStatusId() {
    return filterStatusId;
  }

  public String getParkingPlaceId() {
    return parkingPlaceId;
  }

  public void setFilterId(int filterId) {
    this.filterId = filterId;
  }

  public void setFilterStatusId(int filterStatusId) {
    this.filterStatusId = filterStatusId;
  }

  public void setParkingPlaceId(String parkingPlaceId) {
    this.parkingPlaceId = parkingPlaceId;
  }
}
