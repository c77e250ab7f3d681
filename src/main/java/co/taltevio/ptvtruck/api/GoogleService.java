/*
 * Declares Google Places web requests for Retrofit: each method becomes an HTTP GET whose
 * arguments are appended as query parameters after the fixed ones in the path, and whose JSON
 * reply arrives once through an RxJava Single, or as an error. Paths beginning with a slash
 * resolve against the host of the Retrofit base URL.
 */
package co.taltevio.ptvtruck.api;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.data.network.models.GoogleNearbyPlacesResponse;
import co.taltevio.ptvtruck.models.GoogleFindPlaceResponse;
import co.taltevio.ptvtruck.models.GooglePlaceResponse;
import co.taltevio.ptvtruck.models.PlaceDetailsResult;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleService {

    /**
     * The location argument travels as the reference parameter; Retrofit drops any query parameter
     * whose argument is null.
     */
    @GET("/maps/api/place/details/json?sensor=false")
    @NonNull Single<PlaceDetailsResult> getPlaceDetails(
            @Query("reference") String location,
            @Query("key") String apiKey,
            @Query("language") String languageKey
    );

    @GET("/maps/api/place/autocomplete/json?sensor=false")
    @NonNull Single<GooglePlaceResponse> getAutoCompletePlaces(
            @Query("input") String query,
            @Query("types") String type,
            @Query("key") String apiKey,
            @Query("language") String languageKey,
            @Query("sessiontoken") String sessionToken
    );

    @GET("/maps/api/place/findplacefromtext/json?sensor=false")
    @NonNull Single<GoogleFindPlaceResponse> getFindPlace(
            @Query("input") String query,
            @Query("inputtype") String type,
            @Query("key") String apiKey,
            @Query("language") String languageKey,
            @Query("fields") String fields
    );

    /**
     * A full URL here bypasses the base URL; radius is an int, so it is always sent.
     */
    @GET("https://maps.googleapis.com/maps/api/place/nearbysearch/json")
    @NonNull Single<GoogleNearbyPlacesResponse> getNearbyPlaces(
            @Query("key") String apiKey,
            @Query("location") String location,
            @Query("radius") int radius,
            @Query("type") String type
    );
}
