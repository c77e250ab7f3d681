/*
 * Retrofit contract for two advertising calls: fetching the next ad for a user, position and
 * aspect, and posting an action report, each returned as an RxJava stream.
 */
package co.taltevio.ptvtruck.api

import co.taltevio.ptvtruck.data.network.models.Advertisement
import co.taltevio.ptvtruck.data.network.models.AdvertisementRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AdvertisementService {

    /**
     * Any argument passed as null is left out of the query string.
     */
    @GET("ads/next")
    fun getNextAdvertisement(
        @Query("userId") userId: String?,
        @Query("lat") lat: String?,
        @Query("lng") lng: String?,
        @Query("aspect") aspect: Int?
    ): Single<Advertisement>

    @POST("ads/action")
    fun reportAction(@Body request: AdvertisementRequest): Completable

}
