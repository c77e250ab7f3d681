/*
 * Holds one point as two doubles that Gson fills from "lat" and "lng" and that Android can parcel.
 * The parcel holds latitude then longitude, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads them back in that same order.
 */
package co.taltevio.ptvtruck.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Latitude and longitude pair, read from Google's geometry ("lat"/"lng") and sent the same way.
 */
public class Location implements Serializable, Parcelable {

  @SerializedName("lat") private double latitude;

  @SerializedName("lng") private double longitude;

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public Location() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // The order of these writes must match the reads in the Parcel constructor. Swapping one side
    // only would exchange latitude and longitude without any error.
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
  }

  public Location(Parcel in) {
    latitude = in.readDouble();
    longitude = in.readDouble();
  }

  public static final Creator<Location> CREATOR = new Creator<Location>() {
    @Override
    public Location createFromParcel(@NonNull Parcel source) {
      return new Location(source);
    }

    @Override
    public Location[] newArray(int size) {
      return new Location[size];
    }
  };
}
