/*
 * Declares the Retrofit HTTP contract for the app's backend, from which Retrofit generates an
 * implementation that turns each call into an RxJava stream. Most paths are relative and built
 * from the versioned prefix, so they resolve against whatever base URL the Retrofit instance is
 * given. The exceptions are the root-anchored presign path and the image upload, which takes its
 * full address from the caller. Single calls emit the decoded body, Completable ones only signal
 * success or failure, and the upload emits the raw Response. No state is held here.
 */
package co.taltevio.ptvtruck.api

import co.taltevio.ptvtruck.api.wrapper.ParkingReviewsResponse
import co.taltevio.ptvtruck.data.network.models.CommunityActivationRequestWrapper
import co.taltevio.ptvtruck.data.network.models.CommunityInvitationRequestWrapper
import co.taltevio.ptvtruck.data.network.models.EmailLoginRequestWrapper
import co.taltevio.ptvtruck.data.network.models.EmailSignUpRequestWrapper
import co.taltevio.ptvtruck.data.network.models.ImageDataResponseWrapper
import co.taltevio.ptvtruck.data.network.models.LoginResponseWrapper
import co.taltevio.ptvtruck.data.network.models.ReservationsResponseWrapper
import co.taltevio.ptvtruck.data.network.models.SocialLoginRequestWrapper
import co.taltevio.ptvtruck.data.network.models.SocialSignUpRequestWrapper
import co.taltevio.ptvtruck.data.network.models.TermsOfServiceResponse
import co.taltevio.ptvtruck.data.network.models.TranslateRequestWrapper
import co.taltevio.ptvtruck.data.network.models.TranslateResponseWrapper
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettingsParams
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettingsResponse
import co.taltevio.ptvtruck.models.FindFriendsBody
import co.taltevio.ptvtruck.models.Message
import co.taltevio.ptvtruck.models.OccupancyWrapper
import co.taltevio.ptvtruck.models.ReportPlace
import co.taltevio.ptvtruck.models.retrofit.Timecard
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse
import co.taltevio.ptvtruck.models.retrofit.body.DeviceRequestBody
import co.taltevio.ptvtruck.models.retrofit.body.EditProfileBody
import co.taltevio.ptvtruck.models.retrofit.body.PublishParkingPlaceBody
import co.taltevio.ptvtruck.models.retrofit.body.ReportLocationBody
import co.taltevio.ptvtruck.models.retrofit.body.ReviewBody
import co.taltevio.ptvtruck.models.retrofit.wrappers.AddNewReviewWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.AppCountResponseWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.CategoriesWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.CorridorResponseWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.CreateTimecardBody
import co.taltevio.ptvtruck.models.retrofit.wrappers.FilterCategoriesWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.LocationsResponseWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.NewOccupanciesWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.NotificationsResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingClusterResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingListResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingPlaceResponseWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoListResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Must stay a const val because it is interpolated into annotation arguments, which Kotlin accepts
 * only as compile-time constants; changing it moves every versioned endpoint and both companion
 * constants at once.
 */
private const val API_VERSION = "v3"

/**
 * Silences the static-analysis rule that limits how many functions one type may declare.
 */
@Suppress("TooManyFunctions")
interface ApiService {

    @POST("api/$API_VERSION/translate")
    fun translate(@Body translateRequestWrapper: TranslateRequestWrapper): Single<TranslateResponseWrapper>

    /**
     * The login and sign-up calls all share LoginResponseWrapper as their result type.
     */
    @POST("api/$API_VERSION/sessions/email")
    fun emailLogin(@Body emailLoginRequestWrapper: EmailLoginRequestWrapper): Single<LoginResponseWrapper>

    @POST("api/$API_VERSION/registrations/email")
    fun emailSignUp(@Body socialSignUpRequestWrapper: EmailSignUpRequestWrapper): Single<LoginResponseWrapper>

    @POST("api/$API_VERSION/sessions/social")
    fun socialLogin(@Body socialLoginRequestWrapper: SocialLoginRequestWrapper): Single<LoginResponseWrapper>

    @POST("api/$API_VERSION/registrations/social")
    fun socialSignUp(@Body socialSignUpRequestWrapper: SocialSignUpRequestWrapper): Single<LoginResponseWrapper>

    /**
     * The leading slash anchors this path at the host root, so Retrofit drops any path segment of
     * the base URL here, and unlike its neighbours it carries no version prefix.
     */
    @GET("/presign")
    fun presign(): Single<ImageDataResponseWrapper>

    @POST("api/$API_VERSION/communities")
    fun activateCommunityUser(
        @Body communityActivationRequestWrapper: CommunityActivationRequestWrapper
    ): Completable

    @POST("api/$API_VERSION/communities/invitation_request")
    fun sendCommunityInvitationEmail(
        @Body communityInvitationRequestWrapper: CommunityInvitationRequestWrapper
    ): Completable

    /**
     * A list parameter repeats its key once per element, e.g. ids 3 and 7 give
     * parking_place_ids[]=3&parking_place_ids[]=7, while an empty list sends no such key at all.
     */
    @GET("api/$API_VERSION/parking_places/occupancies")
    fun getOccupancies(@Query("parking_place_ids[]") parkingPlaceIds: List<Int>): Single<NewOccupanciesWrapper>

    @GET("api/$API_VERSION/locations")
    fun getFriendsLocations(@Query("parking_place_ids[]") parkingPlaceIds: List<Int>): Single<LocationsResponseWrapper>

    @POST("api/$API_VERSION/locations")
    fun reportLocation(@Body body: ReportLocationBody): Single<Message>

    /**
     * The box is given by its south-west and north-east corners as Doubles, the two list filters
     * expand like the occupancy ids, and the spot-count limits are passed as text exactly as
     * given.
     */
    @GET("api/$API_VERSION/parking_places/clusters")
    fun searchParkingClustersWithBounds(
        @Query("south_west_latitude") southWestLatitude: Double,
        @Query("south_west_longitude") southWestLongitude: Double,
        @Query("north_east_latitude") northEastLatitude: Double,
        @Query("north_east_longitude") northEastLongitude: Double,
        @Query("available_filters[]") filters: List<Int>,
        @Query("category_id[]") selectedCategories: List<Int>,
        @Query("map_width") mapWidth: Float,
        @Query("map_height") mapHeight: Float,
        @Query("min_parking_spots_number") minParkingSpotsNumber: String,
        @Query("max_parking_spots_number") maxParkingSpotsNumber: String
    ): Single<ParkingClusterResponse>

    /**
     * Same endpoint as the bounds variant below, and only the set of query keys differs: here it
     * is a reference point, a map centre and a result limit, with the coordinates sent as Float
     * rather than Double.
     */
    @GET("api/$API_VERSION/parking_places/search")
    fun searchParkingPlaces(
        @Query("reference_latitude") referenceLatitude: Float,
        @Query("reference_longitude") referenceLongitude: Float,
        @Query("map_center_latitude") mapCenterLatitude: Float,
        @Query("map_center_longitude") mapCenterLongitude: Float,
        @Query("limit") limit: Int,
        @Query("available_filters[]") filters: List<Int>,
        @Query("category_id[]") selectedCategories: List<Int>,
        @Query("min_parking_spots_number") minParkingSpotsNumber: String,
        @Query("max_parking_spots_number") maxParkingSpotsNumber: String
    ): Single<ParkingListResponse>

    @GET("api/$API_VERSION/parking_places/search")
    fun searchParkingPlacesWithBounds(
        @Query("south_west_latitude") southWestLatitude: Double,
        @Query("south_west_longitude") southWestLongitude: Double,
        @Query("north_east_latitude") northEastLatitude: Double,
        @Query("north_east_longitude") northEastLongitude: Double,
        @Query("available_filters[]") filters: List<Int>,
        @Query("category_id[]") selectedCategories: List<Int>,
        @Query("min_parking_spots_number") minParkingSpotsNumber: String,
        @Query("max_parking_spots_number") maxParkingSpotsNumber: String
    ): Single<ParkingListResponse>

    @GET("api/$API_VERSION/friends/notifications")
    fun getNotifications(): Single<NotificationsResponse>

    /**
     * The string goes through the configured converter as the request body. The Completable
     * ignores any response body and surfaces a non-2xx status as an error.
     */
    @PUT("api/$API_VERSION/friends/{id}/accept")
    fun acceptFriendRequest(@Path("id") friendId: Int, @Body emptyBody: String): Completable

    @PUT("api/$API_VERSION/friends/{id}/decline")
    fun declineFriendRequest(@Path("id") friendId: Int, @Body emptyBody: String): Completable

    /**
     * Two parameters share the key scope[], so each non-null one adds its own scope[] entry, and a
     * null argument leaves its key out; e.g. since null, isActive "active" and qrCode null send
     * only scope[]=active.
     */
    @GET("api/$API_VERSION/reservations")
    fun getReservations(
        @Query("filter[since]") since: String?,
        @Query("scope[]") isActive: String?,
        @Query("scope[]") qrCode: String?
    ): Single<ReservationsResponseWrapper>

    @GET("api/$API_VERSION/parking_places/{id}")
    fun getParkingDetails(@Path("id") parkingId: String): Single<ParkingPlaceResponseWrapper>

    @GET("api/$API_VERSION/parking_places/favorites")
    fun getAllFavoriteParkingPlaces(): Single<ParkingListResponse>

    @POST("api/$API_VERSION/parking_places/{id}/favorite")
    fun setFavoriteParkingPlace(@Path("id") id: String): Single<Message>

    @DELETE("api/$API_VERSION/parking_places/{id}/favorite")
    fun removeFavoriteParkingPlace(@Path("id") id: String): Single<Message>

    @PUT("api/$API_VERSION/my_profile")
    fun editProfile(@Body body: EditProfileBody): Single<UserInfoResponse>

    @DELETE("api/$API_VERSION/my_profile")
    fun deleteUserAccount(): Single<Message>

    @GET("api/$API_VERSION/my_profile")
    fun getMyProfile(): Single<UserInfoResponse>

    @POST("api/$API_VERSION/friends/find")
    fun getContactList(@Body body: FindFriendsBody): Single<UserInfoListResponse>

    /**
     * The trailing slash is kept literally in the request path.
     */
    @GET("api/$API_VERSION/friends/search/")
    fun searchUsers(@Query("query") query: String): Single<UserInfoListResponse>

    @GET("api/$API_VERSION/friends")
    fun getFriendList(): Single<UserInfoListResponse>

    @GET("api/$API_VERSION/friends/{id}")
    fun getFriendProfile(@Path("id") id: Int): Single<UserInfoResponse>

    @DELETE("api/$API_VERSION/friends/{id}")
    fun removeFriend(@Path("id") friendId: Int): Completable

    @GET("api/$API_VERSION/counts")
    fun getAppCountInfo(): Single<AppCountResponseWrapper>

    @GET("api/$API_VERSION/my_profile/retrieve_all_data")
    fun retrieveAllData(): Single<Message>

    @POST
    @Multipart
    @Headers("QUERY-void: true")
    fun uploadImage(
        @Url url: String,
        @Part("key") key: RequestBody,
        @Part("policy") policy: RequestBody,
        @Part("x-amz-algorithm") algorithm: RequestBody,
        @Part("x-amz-credential") credential: RequestBody,
        @Part("x-amz-date") date: RequestBody,
        @Part("x-amz-signature") signature: RequestBody,
        @Part file: MultipartBody.Part
    ): Observable<Response<Void>>

    /**
     * There is no body parameter, and Retrofit sends an empty body for this PUT.
     */
    @PUT("api/$API_VERSION/terms_of_service")
    fun putTermsOfService(): Completable

    @GET("api/$API_VERSION/terms_of_service")
    fun getTermsOfService(): Single<TermsOfServiceResponse>

    /**
     * Uses the same string-body convention as acceptFriendRequest, as does honk below.
     */
    @POST("api/$API_VERSION/friends/{id}/make_request")
    fun sendFriendRequest(@Path("id") userId: Int, @Body emptyBody: String): Completable

    @POST("api/$API_VERSION/friends/{id}/honk")
    fun honk(@Path("id") friendId: Int, @Body emptyBody: String): Completable

    @POST("api/$API_VERSION/parking_places/{parking_place_id}/reviews")
    fun addNewReview(
        @Path("parking_place_id") parkingPlaceId: Int,
        @Body body: ReviewBody
    ): Single<AddNewReviewWrapper>

    @PUT("api/$API_VERSION/parking_places/{parking_place_id}/reviews/{id}")
    fun editReview(
        @Path("parking_place_id") parkingPlaceId: Int,
        @Path("id") parkingReviewId: Int,
        @Body body: ReviewBody
    ): Single<UserPointsResponse>

    @DELETE("api/$API_VERSION/parking_places/{parking_place_id}/reviews/{review_id}")
    fun deleteParkingReview(
        @Path("parking_place_id") parkingPlaceId: Int,
        @Path("review_id") reviewId: Int
    ): Completable

    @POST("api/$API_VERSION/parking_places/{id}/report")
    fun reportParkingPlace(
        @Path("id") parkingId: Int,
        @Body reportPlace: ReportPlace
    ): Single<UserPointsResponse>

    /**
     * The booleans are sent as the text true or false, drivingTime is passed as given, and the
     * coordinates go as Floats.
     */
    @GET("api/$API_VERSION/parking_places/corridor_search")
    fun corridorSearch(
        @Query("reference_latitude") referenceLatitude: Float,
        @Query("reference_longitude") referenceLongitude: Float,
        @Query("finish_latitude") finishLatitude: Float,
        @Query("finish_longitude") finishLongitude: Float,
        @Query("driving_time") drivingTime: String,
        @Query("is_hazmat") isHazmat: Boolean,
        @Query("allow_cross_border") allowBorderCrossing: Boolean
    ): Single<CorridorResponseWrapper>

    /**
     * Creation and updateParkingPlace send the same body type and both return UserPointsResponse.
     */
    @POST("api/$API_VERSION/parking_places")
    fun addParkingPlace(@Body parkingPlaceBody: PublishParkingPlaceBody): Single<UserPointsResponse>

    @PUT("api/$API_VERSION/parking_places/{id}")
    fun updateParkingPlace(
        @Path("id") parkingId: Int,
        @Body parkingPlaceWrapper: PublishParkingPlaceBody
    ): Single<UserPointsResponse>

    @POST("api/$API_VERSION/timecards")
    fun checkIn(@Body body: CreateTimecardBody): Single<Timecard>

    @POST("api/$API_VERSION/devices")
    fun registerDevice(@Body body: DeviceRequestBody): Completable

    @HTTP(method = "DELETE", path = "api/$API_VERSION/devices/", hasBody = true)
    fun removeDevice(@Body body: DeviceRequestBody): Completable

    @POST("api/$API_VERSION/parking_places/{id}/occupancy")
    fun setOccupancy(@Path("id") parkingId: String, @Body occupancyWrapper: OccupancyWrapper): Single<UserPointsResponse>

    @GET("api/$API_VERSION/categories")
    fun getCategories(): Single<CategoriesWrapper>

    @GET("api/$API_VERSION/filter_categories")
    fun getCategoriesWithFilter(): Single<FilterCategoriesWrapper>

    @GET("api/$API_VERSION/user_settings")
    fun getUserPrivacySettings(): Single<UserPrivacySettingsResponse>

    @PUT("api/$API_VERSION/user_settings")
    fun updateUserPrivacySettings(@Body params: UserPrivacySettingsParams): Completable

    /**
     * Paging values are passed verbatim as strings, so the caller is responsible for formatting
     * the page number and page size.
     */
    @GET("api/$API_VERSION/parking_places/{parking_place_id}/reviews")
    fun getReviewsForParkingPlace(
        @Path("parking_place_id") parkingPlaceId: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String
    ): Single<ParkingReviewsResponse>

    @POST("api/$API_VERSION/parking_places/{parking_place_id}/reviews/{id}/report")
    fun reportReview(
        @Path("parking_place_id") parkingPlaceId: String,
        @Path("id") parkingReviewId: Int
    ): Single<Message>

    companion object {
        // The same versioned prefix the endpoints use, with no leading or trailing slash, for
        // callers that build addresses by hand.
        const val API_URL = "api/$API_VERSION"
        // Format template whose four %s slots are filled in order with the base address, the path
        // segment after ranks, the auth token and the language; e.g. B, 42, T and en give
        // B/api/v3/ranks/42?auth_token=T&language=en. Values are inserted as given, with no URL
        // encoding.
        const val SCOREBOARD_URL = "%s/api/$API_VERSION/ranks/%s?auth_token=%s&language=%s"
    }
}
