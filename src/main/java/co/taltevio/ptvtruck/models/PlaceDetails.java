/*
 * Holds the geometry and address components of a place, as Gson fills them from the geometry and
 * address_components keys; either field stays null when its key is absent. It also implements
 * Parcelable so it can be put into a Bundle or Intent, and both fields are written into the Parcel
 * through Java serialization.
 */
package co.taltevio.ptvtruck.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaceDetails implements Serializable, Parcelable {

  @SerializedName("address_components")
  @Nullable
  private ArrayList<GoogleGeocodeAddressComponent> addressComponent;

  public PlaceDetails() {
  }

  @Nullable
  public ArrayList<GoogleGeocodeAddressComponent> getAddressComponent() {
    return addressComponent;
  }

  @SerializedName("geometry")
  @Nullable
  private GoogleGeometry geometry;

  @Nullable
  public GoogleGeometry getGeometry() {
    return geometry;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // The Parcel constructor reads in this same order, geometry first, so the two methods must
    // stay in step. writeSerializable also needs every object reached, including each list
    // element, to be Serializable.
    dest.writeSerializable(geometry);
    dest.writeSerializable(addressComponent);
  }

  public static final Creator<PlaceDetails> CREATOR = new Creator<PlaceDetails>() {

    @Override
    public PlaceDetails createFromParcel(@NonNull Parcel source) {
      return new PlaceDetails(source);
    }

    @Override
    public PlaceDetails[] newArray(int size) {
      return new PlaceDetails[size];
    }
  };

  public PlaceDetails(Parcel in) {
    geometry = (GoogleGeometry) in.readSerializable();
    addressComponent = (ArrayList<GoogleGeocodeAddressComponent>) in.readSerializable();
  }
}
