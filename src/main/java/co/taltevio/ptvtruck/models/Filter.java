/*
 * Describes one filter that Gson reads from JSON and that DBFlow stores through BaseModel: its id,
 * name, a set of icon strings and a status id. The status id is turned into a FilterStatus, and
 * that status picks which of the three status icons to return. turnedOn is separate settable state
 * that carries no JSON key annotation.
 */
package co.taltevio.ptvtruck.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.enums.FilterStatus;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Filter extends BaseModel {

    @SerializedName("id")
    private int filterId;

    /**
     * Nullable link to the owning category; it is public and has no accessor in this class.
     */
    @Nullable
    public FilterCategory filterCategoryForeignKeyContainer;

    @SerializedName("name")
    private String name;

    @SerializedName("icon_on")
    private String iconOn;

    @SerializedName("icon_off")
    private String iconOff;

    @SerializedName("icon_available")
    private String iconAvailable;

    @SerializedName("icon_unavailable")
    private String iconUnavailable;

    @SerializedName("icon_unknown")
    private String iconUnknown;


    /**
     * Starts at the key of FilterStatus.UNKNOWN, so a filter whose status is never set reads as
     * unknown.
     */
    @SerializedName("filter_status_id")
    private int filterStatusId = FilterStatus.UNKNOWN.getKey();

    private boolean turnedOn;

    public int getFilterId() {
        return filterId;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    @NonNull
    public FilterStatus getFilterStatus() {
        return FilterStatus.fromKey(filterStatusId);
    }

    public String getFilterStatusIcon() {
        // AVAILABLE and NOT_AVAILABLE choose their own icons; UNKNOWN and every other status fall
        // through to iconUnknown.
        switch (FilterStatus.fromKey(filterStatusId)) {
            case AVAILABLE:
                return iconAvailable;
            case NOT_AVAILABLE:
                return iconUnavailable;
            case UNKNOWN:
            default:
                return iconUnknown;
        }
    }

    public int getFilterStatusId() {
        return filterStatusId;
    }

    public void setFilterStatusId(int filterStatusId) {
        this.filterStatusId = filterStatusId;
    }

    public String getIconAvailable() {
        return iconAvailable;
    }

    public String getIconOff() {
        return iconOff;
    }

    public String getIconOn() {
        return iconOn;
    }

    public String getIconUnavailable() {
        return iconUnavailable;
    }

    public String getIconUnknown() {
        return iconUnknown;
    }

    public String getName() {
        return name;
    }

    public boolean isTurnedOn() {
        return turnedOn;
    }

    public void setIconAvailable(String iconAvailable) {
        this.iconAvailable = iconAvailable;
    }

    public void setIconOff(String iconOff) {
        this.iconOff = iconOff;
    }

    public void setIconOn(String iconOn) {
        this.iconOn = iconOn;
    }

    public void setIconUnavailable(String iconUnavailable) {
        this.iconUnavailable = iconUnavailable;
    }

    public void setIconUnknown(String iconUnknown) {
        this.iconUnknown = iconUnknown;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTurnedOn(boolean turnedOn) {
        this.turnedOn = turnedOn;
    }

    @NonNull
    @Override
    public String toString() {
        // The id alone stands for the filter, so a filter with id 12 prints as "12" whatever its
        // name is.
        return Integer.toString(filterId);
    }
}
