/*
 * Holds the parameters of one parking place search as a plain mutable bean. These cover the
 * visible map area as north-east and south-west corners, the map centre and a reference point, the
 * map size, a result limit, a spot-count range, and lists of category and filter ids. Each field
 * is read and written only through its own getter and setter, with no checks, so every field stays
 * zero or null until it is set. Only getMaxParkingSpotsNumber changes a value on the way out; the
 * other getters return the field as stored.
 */
package co.taltevio.ptvtruck.models;

import java.io.Serializable;
import java.util.List;

import co.taltevio.ptvtruck.data.models.ParkingFilterConstrainsKt;

public class SearchParkingPlacesWrapper implements Serializable {
    /**
     * The box corners are kept as double, while the centre, the reference point and the map size
     * below are float and so carry less precision.
     */
    private double northEastLatitude;
    private double northEastLongitude;
    private double southWestLatitude;
    private double southWestLongitude;

    private float mapCenterLongitude;
    private float mapCenterLatitude;

    private float refLongitude;
    private float refLatitude;

    private int limit;
    private float mapWidth;
    private float mapHeight;
    /**
     * The spot counts are strings, not numbers, and the minimum is returned exactly as set, with
     * no default value filtered out as the maximum has.
     */
    private String minParkingSpotsNumber;
    private String maxParkingSpotsNumber;
    /**
     * Both lists are stored by reference, so a caller that changes its list after calling the
     * setter also changes what the getter returns.
     */
    private List<Integer> categoryId;
    private List<Integer> filters;

    public double getNorthEastLatitude() {
        return northEastLatitude;
    }

    public void setNorthEastLatitude(double northEastLatitude) {
        this.northEastLatitude = northEastLatitude;
    }

    public double getNorthEastLongitude() {
        return northEastLongitude;
    }

    public void setNorthEastLongitude(double northEastLongitude) {
        this.northEastLongitude = northEastLongitude;
    }

    public double getSouthWestLatitude() {
        return southWestLatitude;
    }

    public void setSouthWestLatitude(double southWestLatitude) {
        this.southWestLatitude = southWestLatitude;
    }

    public double getSouthWestLongitude() {
        return southWestLongitude;
    }

    public void setSouthWestLongitude(double southWestLongitude) {
        this.southWestLongitude = southWestLongitude;
    }

    public float getMapCenterLongitude() {
        return mapCenterLongitude;
    }

    public void setMapCenterLongitude(float mapCenterLongitude) {
        this.mapCenterLongitude = mapCenterLongitude;
    }

    public float getMapCenterLatitude() {
        return mapCenterLatitude;
    }

    public void setMapCenterLatitude(float mapCenterLatitude) {
        this.mapCenterLatitude = mapCenterLatitude;
    }

    public float getRefLongitude() {
        return refLongitude;
    }

    public void setRefLongitude(float refLongitude) {
        this.refLongitude = refLongitude;
    }

    public float getRefLatitude() {
        return refLatitude;
    }

    public void setRefLatitude(float refLatitude) {
        this.refLatitude = refLatitude;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public float getMapWidth() {
        return mapWidth;
    }

    public void setMapWidth(float mapWidth) {
        this.mapWidth = mapWidth;
    }

    public float getMapHeight() {
        return mapHeight;
    }

    public void setMapHeight(float mapHeight) {
        this.mapHeight = mapHeight;
    }

    public String getMinParkingSpotsNumber() {
        return minParkingSpotsNumber;
    }

    public void setMinParkingSpotsNumber(String minParkingSpotsNumber) {
        this.minParkingSpotsNumber = minParkingSpotsNumber;
    }

    public String getMaxParkingSpotsNumber() {
        // A maximum of exactly "250" is treated as no upper bound and returned as null. An
        // unset maximum is returned as null as well.
        return String.valueOf(ParkingFilterConstrainsKt.MAX_NUMBER_OF_PARKINGS_DEFAULT).equals(maxParkingSpotsNumber) ? null : maxParkingSpotsNumber;
    }

    public void setMaxParkingSpotsNumber(String maxParkingSpotsNumber) {
        this.maxParkingSpotsNumber = maxParkingSpotsNumber;
    }

    public List<Integer> getCategoryId() {
        return categoryId;
    }

    /**
     * Though named setCategories, this is the only writer of categoryId, which getCategoryId reads
     * back.
     */
    public void setCategories(final List<Integer> categoryId) {
        this.categoryId = categoryId;
    }

    public List<Integer> getFilters() {
        return filters;
    }

    public void setFilters(final List<Integer> filters) {
        this.filters = filters;
    }
}
