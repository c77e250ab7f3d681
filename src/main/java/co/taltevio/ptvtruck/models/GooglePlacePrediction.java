/*
 * Holds one place prediction that Gson parses from JSON and that passes between Android components
 * as a Parcelable. Equality and hashing use only id. The parcel carries description, id, reference
 * and the history flag in a fixed order, and the Parcel constructor reads them back in that order.
 */
package co.taltevio.ptvtruck.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GooglePlacePrediction implements Serializable, Parcelable {
  @Nullable
  @SerializedName("description")
  private String description;
  @Nullable
  @SerializedName("id")
  private String id;
  @Nullable
  @SerializedName("reference")
  private String reference;
  @Nullable
  @SerializedName("structured_formatting")
  private GoogleStructuredFormatting structuredFormatting;

  public boolean isHistory() {
    return history;
  }

  public void setHistory(boolean history) {
    this.history = history;
  }

  /**
   * Starts false until setHistory is called, and is written to the parcel as a single byte.
   */
  private boolean history = false;

  public GooglePlacePrediction() {
  }

  @Override public boolean equals(@Nullable Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    final GooglePlacePrediction p = (GooglePlacePrediction) obj;

    // Two predictions match when their ids are equal or both null; description and reference are
    // ignored.
    return !(id != null ? !id.equals(p.id) : p.id != null);

  }

  @Override public int hashCode() {
    // A null id hashes to 0, which agrees with equals treating two null ids as equal.
    return (id != null ? id.hashCode() : 0);
  }

  @Nullable public String getDescription() {
    return description;
  }

  @Nullable public String getId() {
    return id;
  }

  @Nullable public String getReference() {
    return reference;
  }

  @Nullable public GoogleStructuredFormatting getStructuredFormattinge() {
    return structuredFormatting;
  }

  @NonNull @Override public String toString() {
    return description;
  }

  public static final Creator<GooglePlacePrediction> CREATOR = new Creator<GooglePlacePrediction>() {
    @Override public GooglePlacePrediction createFromParcel(@NonNull Parcel source) {
      return new GooglePlacePrediction(source);
    }

    @Override public GooglePlacePrediction[] newArray(int size) {
      return new GooglePlacePrediction[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeString(this.description);
    dest.writeString(this.id);
    dest.writeString(this.reference);
    dest.writeByte(this.history ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads the fields in exactly the order writeToParcel wrote them; a non-zero history byte
   * becomes true.
   */
  public GooglePlacePrediction(Parcel in) {
    this.description = in.readString();
    this.id = in.readString();
    this.reference = in.readString();
    this.history = in.readByte() != 0;
  }
}
