/*
 * Declares the contracts for the app's data operations as small interfaces nested in one
 * container, each describing a single call and the RxJava type it hands back. Most contracts
 * extend the generic Interactor, giving the request type as the first type argument and the Rx
 * result type as the second. The rest declare their own methods when they need several arguments
 * or none. A Single delivers one value or one error, a Completable delivers only completion or an
 * error, and an Observable may emit many values. Callers subscribe to these results, and nothing
 * here holds state or fixes an order of calls.
 */
package co.taltevio.ptvtruck.data.interactors

import co.taltevio.ptvtruck.api.wrapper.ParkingReviewsResponse
import co.taltevio.ptvtruck.data.network.models.Advertisement
import co.taltevio.ptvtruck.data.network.models.AdvertisementImageAspect
import co.taltevio.ptvtruck.data.network.models.AdvertisementRequest
import co.taltevio.ptvtruck.data.network.models.CommunityActivationRequestWrapper
import co.taltevio.ptvtruck.data.network.models.CommunityInvitationRequestWrapper
import co.taltevio.ptvtruck.data.network.models.EmailLoginRequestBody
import co.taltevio.ptvtruck.data.network.models.EmailSignUpRequestBody
import co.taltevio.ptvtruck.data.network.models.GoogleNearbyPlacesRequest
import co.taltevio.ptvtruck.data.network.models.GoogleNearbyPlacesResponse
import co.taltevio.ptvtruck.data.network.models.LoginResponseWrapper
import co.taltevio.ptvtruck.data.network.models.ReservationsRequestWrapper
import co.taltevio.ptvtruck.data.network.models.ReservationsResponseWrapper
import co.taltevio.ptvtruck.data.network.models.SocialIdentity
import co.taltevio.ptvtruck.data.network.models.SocialSignUpRequestWrapper
import co.taltevio.ptvtruck.data.network.models.TermsOfServiceResponse
import co.taltevio.ptvtruck.data.network.models.TranslateResponseWrapper
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettingsParams
import co.taltevio.ptvtruck.data.network.models.UserPrivacySettingsResponse
import co.taltevio.ptvtruck.models.CorridorWrapper
import co.taltevio.ptvtruck.models.FindFriendsBody
import co.taltevio.ptvtruck.models.GoogleFindPlaceResponse
import co.taltevio.ptvtruck.models.GooglePlaceResponse
import co.taltevio.ptvtruck.models.Message
import co.taltevio.ptvtruck.models.OccupancyWrapper
import co.taltevio.ptvtruck.models.PlaceDetailsResult
import co.taltevio.ptvtruck.models.ReportPlace
import co.taltevio.ptvtruck.models.SearchParkingPlacesWrapper
import co.taltevio.ptvtruck.models.retrofit.Timecard
import co.taltevio.ptvtruck.models.retrofit.UserPointsResponse
import co.taltevio.ptvtruck.models.retrofit.body.DeviceRequestBody
import co.taltevio.ptvtruck.models.retrofit.body.EditProfileBody
import co.taltevio.ptvtruck.models.retrofit.body.PublishParkingPlaceBody
import co.taltevio.ptvtruck.models.retrofit.body.ReportLocationBody
import co.taltevio.ptvtruck.models.retrofit.body.ReviewBody
import co.taltevio.ptvtruck.models.retrofit.body.XLocateLocationRequest
import co.taltevio.ptvtruck.models.retrofit.wrappers.AddNewReviewWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.AppCountResponseWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.CorridorResponseWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.CreateTimecardBody
import co.taltevio.ptvtruck.models.retrofit.wrappers.LocationsResponseWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.NewOccupanciesWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.NotificationsResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingClusterResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingListResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.ParkingPlaceResponseWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.UpdateFriendshipWrapper
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoListResponse
import co.taltevio.ptvtruck.models.retrofit.wrappers.UserInfoResponse
import co.taltevio.ptvtruck.models.xlocate.XLocateAddressResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Only a namespace: it has no members of its own, so an implementation names the nested contract
 * it fulfils, for example Interactors.SearchParkingPlacesInteractor, and never implements
 * Interactors itself.
 */
interface Interactors {

    /**
     * These three take the same SearchParkingPlacesWrapper, and the first two also share the
     * result type Single<ParkingListResponse>. Their signatures cannot tell them apart, so only
     * the interface name decides which behaviour a caller gets.
     */
    interface SearchParkingPlacesInteractor : Interactor<SearchParkingPlacesWrapper, Single<ParkingListResponse>>
    interface NearbyParkingPlacesInteractor : Interactor<SearchParkingPlacesWrapper, Single<ParkingListResponse>>
    interface SearchParkingClustersInteractor : Interactor<SearchParkingPlacesWrapper, Single<ParkingClusterResponse>>
    /**
     * Favourites identify a parking place by a String, whereas delete, report and review calls
     * below use an Int. A caller holding an Int id must convert it, for example 42 becomes "42".
     */
    interface RemoveParkingFavoritesInteractor
    {
        fun removeFavorite(parkingId: String): Single<Message>
    }
    interface SetParkingFavoritesInteractor
    {
        fun setFavorite(parkingId: String): Single<Message>
    }

    /**
     * Completable carries no payload, so a caller learns only success or an error. It gets no
     * Message back as the favourite calls do.
     */
    interface DeleteReviewInteractor {
        fun deleteReview(
            parkingPlaceId: Int,
            reviewId: Int
        ): Completable
    }

    /**
     * Takes several ids in one call. What an empty list yields is not fixed by this contract.
     */
    interface GetParkingOccupanciesInteractor {
        fun getParkingOccupancies(
            parkingPlaceIds: List<Int>
        ): Single<NewOccupanciesWrapper>
    }

    /**
     * The parking id is a String here, while the occupancy data travels in the wrapper. The result
     * reports user points, not the stored occupancy.
     */
    interface SetOccupancyInteractor {
        fun setOccupancy(
            parkingId: String,
            wrapper: OccupancyWrapper
        ): Single<UserPointsResponse>
    }

    interface ReportParkingPlaceInteractor {
        fun reportParking(
            parkingId: Int,
            body: ReportPlace
        ): Single<UserPointsResponse>
    }

    /**
     * All three arguments are Strings, so paging numbers must be formatted by the caller. For
     * example, page 2 with 20 per page is passed as "2" and "20".
     */
    interface GetParkingPlaceReviewsInteractor {
        fun getReviews(
            parkingPlaceId: String,
            page: String,
            perPage: String
        ): Single<ParkingReviewsResponse>
    }

    /**
     * The parking id is a String, but the comment id is an Int.
     */
    interface ReportParkingReviewInteractor {
        fun reportReview(
            parkingId: String,
            commentId: Int
        ): Single<Message>
    }

    /**
     * Looks up details by a String id through the generic Interactor.
     */
    interface GetParkingDetailsInteractor :
        Interactor<String, Single<ParkingPlaceResponseWrapper>>

    interface CreateNewReviewInteractor {
        fun createNewReview(
            parkingPlaceId: Int,
            body: ReviewBody
        ): Single<AddNewReviewWrapper>
    }

    /**
     * These three take Int or wrapper input. Honk and FriendRequest complete without data, while
     * FriendProfile returns one user.
     */
    interface HonkInteractor : Interactor<Int, Completable>
    interface FriendProfileInteractor : Interactor<Int, Single<UserInfoResponse>>
    interface FriendRequestInteractor : Interactor<UpdateFriendshipWrapper, Completable>
    /**
     * This contract and XLocateAddressInteractor below have identical type arguments. As with the
     * search contracts above, only the interface name distinguishes them.
     */
    interface ParkingLocationInteractor :
        Interactor<XLocateLocationRequest, Single<XLocateAddressResponse>>

    interface XLocateAddressInteractor :
        Interactor<XLocateLocationRequest, Single<XLocateAddressResponse>>

    /**
     * This call has the same method name as UpdateParkingInteractor.publish, but it takes no
     * parking id, so it cannot target an existing place.
     */
    interface CreateNewParkingInteractor {
        fun publish(publishParkingPlaceBody: PublishParkingPlaceBody): Single<UserPointsResponse>
    }

    /**
     * Both ids are Ints, and the edited text travels in the same ReviewBody used for creating a
     * review.
     */
    interface EditReviewInteractor {
        fun editReview(
            parkingPlaceId: Int,
            userReviewId: Int,
            body: ReviewBody
        ): Single<UserPointsResponse>
    }

    interface NearbyPlacesInteractor :
        Interactor<GoogleNearbyPlacesRequest, Single<GoogleNearbyPlacesResponse>>

    interface ContactListInteractor :
        Interactor<FindFriendsBody, Single<UserInfoListResponse>>

    /**
     * This contract and the following no-argument contracts declare execute() directly rather than
     * extend Interactor, because they have no input type.
     */
    interface FriendListInteractor {
        fun execute(): Single<UserInfoListResponse>
    }

    interface RemoveDeviceInteractor : Interactor<DeviceRequestBody, Completable>
    /**
     * The search term is passed as a plain String.
     */
    interface SearchUsersInteractor : Interactor<String, Single<UserInfoListResponse>>

    interface EditProfileInteractor : Interactor<EditProfileBody, Single<UserInfoResponse>>

    interface AppCountsInteractor {
        fun execute(): Single<AppCountResponseWrapper>
    }

    interface MyProfileInteractor {
        fun execute(): Single<UserInfoResponse>
    }

    /**
     * Every argument is a String passed by the caller, including the key and the session token.
     * The contract itself builds and checks none of them.
     */
    interface GooglePlacesPredictionInteractor {
        fun getPlacesPrediction(
            place: String,
            googleApiKey: String,
            language: String,
            type: String,
            sessiontoken: String
        ): Single<GooglePlaceResponse>
    }

    interface GooglePlaceDetailsInteractor {
        fun getGooglePlaceDetails(
            placeReference: String,
            apiKey: String,
            language: String
        ): Single<PlaceDetailsResult>
    }

    /**
     * inputtype and fields are free-form Strings, so the caller must supply values the
     * implementation accepts.
     */
    interface GoogleFindPlaceInteractor {
        fun getGoogleFindPlace(
            input: String,
            inputtype: String,
            apiKey: String,
            language: String,
            fields: String
        ): Single<GoogleFindPlaceResponse>
    }

    interface NotificationsInteractor {
        fun execute(): Single<NotificationsResponse>
    }

    /**
     * Takes a list of user ids, and the locations come back together in one wrapper.
     */
    interface GetFriendsLocationsInteractor :
        Interactor<List<Int>, Single<LocationsResponseWrapper>>

    interface GetFavoritesInteractor {
        fun getFavorites(): Single<ParkingListResponse>
    }

    /**
     * Sends a CreateTimecardBody and returns the resulting Timecard as a single value.
     */
    interface CheckInInteractor :
        Interactor<CreateTimecardBody, Single<Timecard>>

    interface CorridorSearchInteractor :
        Interactor<CorridorWrapper, Single<CorridorResponseWrapper>>

    /**
     * The id comes first and selects the place to change. The body type is the same as for
     * creating a new place.
     */
    interface UpdateParkingInteractor {
        fun publish(
            parkingId: Int,
            publishParkingPlaceBody: PublishParkingPlaceBody
        ): Single<UserPointsResponse>
    }

    /**
     * Reports the user's location and answers with a Message.
     */
    interface ReportUserLocationInteractor :
        Interactor<ReportLocationBody, Single<Message>>
    interface RetrieveAllDataInteractor {
        fun execute(): Single<Message>
    }

    /**
     * The read side returns a response object, while the update below takes
     * UserPrivacySettingsParams and completes without data.
     */
    interface GetUserPrivacySettingsInteractor {
        fun execute(): Single<UserPrivacySettingsResponse>
    }

    interface UpdateUserPrivacySettingsInteractor : Interactor<UserPrivacySettingsParams, Completable>

    /**
     * Unlike the other no-data operations, this one yields a Message instead of a Completable.
     */
    interface DeleteUserAccountInteractor {
        fun execute(): Single<Message>

    }

    /**
     * The image aspect is the only input and selects which advertisement comes back as one value.
     */
    interface NextAdvertisementInteractor :
        Interactor<AdvertisementImageAspect,Single<Advertisement>>

    /**
     * Reports an advertisement action and completes without returning data.
     */
    interface ReportActionAdvertisementInteractor :
        Interactor<AdvertisementRequest, Completable>

    interface GetTermsOfServiceInteractor {
        fun execute(): Single<TermsOfServiceResponse>
    }

    /**
     * Takes no arguments, so the implementation must decide what is sent.
     */
    interface PutTermsOfServiceInteractor {
        fun execute(): Completable
    }

    /**
     * Both community calls take a request wrapper and complete without data.
     */
    interface CommunityActivationInteractor :
        Interactor<CommunityActivationRequestWrapper, Completable>

    interface CommunityInvitationInteractor :
        Interactor<CommunityInvitationRequestWrapper, Completable>

    /**
     * Takes a single String and returns one TranslateResponseWrapper.
     */
    interface TranslationInteractor :
        Interactor<String,Single<TranslateResponseWrapper>>

    /************ LOGIN ************
     * ************* SIGN UP ************/

    interface SocialLoginInteractor :
        Interactor<SocialIdentity,Single<LoginResponseWrapper>>

    /**
     * All four login and sign-up contracts share the result type LoginResponseWrapper, so the same
     * handling can serve each of them.
     */
    interface EmailLoginInteractor :
        Interactor<EmailLoginRequestBody,Single<LoginResponseWrapper>>

    interface SocialSignUpInteractor :
        Interactor<SocialSignUpRequestWrapper,Single<LoginResponseWrapper>>

    interface EmailSignUpInteractor :
        Interactor<EmailSignUpRequestBody,Single<LoginResponseWrapper>>

    /**
     * Sends a ReservationsRequestWrapper and returns one ReservationsResponseWrapper.
     */
    interface ReservationsInteractor :
        Interactor<ReservationsRequestWrapper,Single<ReservationsResponseWrapper>>

    /**
     * This is the only contract returning an Observable, so it may emit several Strings before it
     * completes. Its sole input is one String.
     */
    interface UploadImageInteractor{
         fun execute(
            parameters: String
        ): Observable<String>
    }
}
