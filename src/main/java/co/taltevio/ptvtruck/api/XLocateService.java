/*
 * Declares one Retrofit POST: the request object is serialized as the body, sent to findLocation
 * under the base URL, and the parsed reply is emitted once by a Single.
 */
package co.taltevio.ptvtruck.api;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.models.retrofit.body.XLocateLocationRequest;
import co.taltevio.ptvtruck.models.xlocate.XLocateAddressResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * An interface for making service requests
 *
 */
public interface XLocateService {

    @POST("findLocation")
    @NonNull Single<XLocateAddressResponse> fetchLocation(@Body XLocateLocationRequest xLocateLocationRequest);
}
