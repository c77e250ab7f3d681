/*
 * Describes a parking category that Gson fills from JSON keys and that extends DBFlow's BaseModel.
 * Besides the parsed ids, name, icon strings and nested category, it keeps an isCategoryOn flag
 * that has no SerializedName annotation and starts false.
 */
package co.taltevio.ptvtruck.models;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.data.network.models.ParkingPlaceCategory;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

@SuppressWarnings("JavaDoc")
public class ParkingCategory extends BaseModel {

  /**
   * Unique identifier.
   */
  @SerializedName("id")
  private int categoryId;

  /**
   * Parsed from category_type_id, and separate from categoryId, which identifies this category
   * itself.
   */
  @SerializedName("category_type_id")
  private int categoryTypeId;

  /**
   * Nested object parsed from the category key; toString depends on it.
   */
  @SerializedName("category")
  private ParkingPlaceCategory category;

  @SerializedName("name")
  private String name;

  /**
   * Icon fields are plain strings from JSON, stored and returned unchanged.
   */
  @SerializedName("icon")
  private String icon;

  @SerializedName("icon_on")
  private String iconOn;

  @SerializedName("icon_off")
  private String iconOff;

  @SerializedName("icon_verified")
  private String iconVerified;

  public ParkingPlaceCategory getCategory() {
    return category;
  }

  public int getCategoryId() {
    return categoryId;
  }

  public int getCategoryTypeId() {
    return categoryTypeId;
  }

  public String getIcon() {
    return icon;
  }

  public String getIconOff() {
    return iconOff;
  }

  public String getIconOn() {
    return iconOn;
  }

  public String getIconVerified() {
    return iconVerified;
  }

  public String getName() {
    return name;
  }

  public boolean isCategoryOn() {
    return isCategoryOn;
  }

  public void setCategory(ParkingPlaceCategory category) {
    this.category = category;
  }

  public void setCategoryId(int categoryId) {
    this.categoryId = categoryId;
  }

  public void setCategoryOn(boolean categoryOn) {
    isCategoryOn = categoryOn;
  }

  public void setCategoryTypeId(int categoryTypeId) {
    this.categoryTypeId = categoryTypeId;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setIconOff(String iconOff) {
    this.iconOff = iconOff;
  }

  public void setIconOn(String iconOn) {
    this.iconOn = iconOn;
  }

  public void setIconVerified(String iconVerified) {
    this.iconVerified = iconVerified;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Starts false and changes through setCategoryOn.
   */
  private boolean isCategoryOn;

  @NonNull
  @Override
  public String toString() {
    // Calls getKey on category, so category must be set before toString is used; the category's
    // key serves as the display form.
    return category.getKey();
  }
}
