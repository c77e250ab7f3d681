package co.taltevio.ptvtruck.models;

import java.io.Serializable;

/**
 * One address component of a Google place-details response. Nothing in the app reads a
 * component's fields, so none are mapped; Serializable because PlaceDetails parcels the list that
 * way.
 */
public class GoogleGeocodeAddressComponent implements Serializable {
}
