/*
 * Carries corridor data as a plain Gson-mapped bean: finish and reference coordinates, a driving
 * time and two route flags. Each field is bound to the snake_case JSON key in its annotation, and
 * each has a plain getter and setter.
 */
package co.taltevio.ptvtruck.models;

import com.google.gson.annotations.SerializedName;

public class CorridorWrapper {

    /**
     * Coordinates are floats, which keep only about seven significant digits, so a longitude such
     * as 13.3888599 loses its last digits.
     */
    @SerializedName("finish_latitude")
    private float finishLatitude;

    @SerializedName("finish_longitude")
    private float finishLongitude;

    @SerializedName("reference_latitude")
    private float referenceLatitude;

    @SerializedName("reference_longitude")
    private float referenceLongitude;

    /**
     * Kept as the raw string from JSON; no parsing or unit is applied here.
     */
    @SerializedName("driving_time")
    private String drivingTime;

    @SerializedName("is_hazmat")
    private boolean isHazmat;

    /**
     * The JSON key allow_cross_border differs from the field and accessor names, so renaming the
     * field must keep the annotation value.
     */
    @SerializedName("allow_cross_border")
    private boolean allowBorderCrossing;

    public String getDrivingTime() {
        return drivingTime;
    }

    public float getFinishLatitude() {
        return finishLatitude;
    }

    public float getFinishLongitude() {
        return finishLongitude;
    }

    public float getReferenceLatitude() {
        return referenceLatitude;
    }

    public float getReferenceLongitude() {
        return referenceLongitude;
    }

    public boolean isAllowBorderCrossing() {
        return allowBorderCrossing;
    }

    public boolean isHazmat() {
        return isHazmat;
    }

    public void setAllowBorderCrossing(boolean allowBorderCrossing) {
        this.allowBorderCrossing = allowBorderCrossing;
    }

    public void setDrivingTime(String drivingTime) {
        this.drivingTime = drivingTime;
    }

    public void setFinishLatitude(float finishLatitude) {
        this.finishLatitude = finishLatitude;
    }

    public void setFinishLongitude(float finishLongitude) {
        this.finishLongitude = finishLongitude;
    }

    public void setHazmat(boolean hazmat) {
        isHazmat = hazmat;
    }

    public void setReferenceLatitude(float referenceLatitude) {
        this.referenceLatitude = referenceLatitude;
    }

    public void setReferenceLongitude(float referenceLongitude) {
        this.referenceLongitude = referenceLongitude;
    }
}
