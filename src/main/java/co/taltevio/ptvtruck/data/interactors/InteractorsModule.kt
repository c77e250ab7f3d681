/*
 * Binds each interactor contract nested in the Interactors type to a concrete implementation
 * class, so Dagger can inject the contract wherever it is requested. Every provider takes the
 * implementation as a parameter, which Dagger builds from that class's own binding. It returns the
 * same object unchanged, seen as the interface type. Consumers can therefore depend only on
 * Interactors.* types, and the classes imported above are the only place the implementations are
 * named. No provider holds state or calls another, so the order of the methods and regions is only
 * for grouping.
 */
package co.taltevio.ptvtruck.data.interactors

import co.taltevio.ptvtruck.data.interactors.advertisement.NextAdvertisementInteractor
import co.taltevio.ptvtruck.data.interactors.advertisement.ReportActionAdvertisementInteractor
import co.taltevio.ptvtruck.data.interactors.community.CommunityActivationInteractor
import co.taltevio.ptvtruck.data.interactors.community.CommunityInvitationInteractor
import co.taltevio.ptvtruck.data.interactors.google.GoogleFindPlaceInteractor
import co.taltevio.ptvtruck.data.interactors.google.GooglePlaceDetailsInteractor
import co.taltevio.ptvtruck.data.interactors.google.GooglePlacesPredictionInteractor
import co.taltevio.ptvtruck.data.interactors.nearby.NearbyParkingPlacesInteractor
import co.taltevio.ptvtruck.data.interactors.nearby.NearbyPlacesInteractor
import co.taltevio.ptvtruck.data.interactors.others.AppCountsInteractor
import co.taltevio.ptvtruck.data.interactors.others.CheckInInteractor
import co.taltevio.ptvtruck.data.interactors.others.ContactListInteractor
import co.taltevio.ptvtruck.data.interactors.others.CorridorSearchInteractor
import co.taltevio.ptvtruck.data.interactors.others.CreateNewParkingInteractor
import co.taltevio.ptvtruck.data.interactors.others.CreateNewReviewInteractor
import co.taltevio.ptvtruck.data.interactors.others.DeleteReviewInteractor
import co.taltevio.ptvtruck.data.interactors.others.EditProfileInteractor
import co.taltevio.ptvtruck.data.interactors.others.EditReviewInteractor
import co.taltevio.ptvtruck.data.interactors.others.EmailLoginInteractor
import co.taltevio.ptvtruck.data.interactors.others.EmailSignUpInteractor
import co.taltevio.ptvtruck.data.interactors.others.FriendListInteractor
import co.taltevio.ptvtruck.data.interactors.others.FriendProfileInteractor
import co.taltevio.ptvtruck.data.interactors.others.FriendRequestInteractor
import co.taltevio.ptvtruck.data.interactors.others.GetFavoritesInteractor
import co.taltevio.ptvtruck.data.interactors.others.GetFriendsLocationsInteractor
import co.taltevio.ptvtruck.data.interactors.others.GetParkingDetailsInteractor
import co.taltevio.ptvtruck.data.interactors.others.GetParkingOccupanciesInteractor
import co.taltevio.ptvtruck.data.interactors.others.GetParkingPlaceReviewsInteractor
import co.taltevio.ptvtruck.data.interactors.others.HonkInteractor
import co.taltevio.ptvtruck.data.interactors.others.MyProfileInteractor
import co.taltevio.ptvtruck.data.interactors.others.NotificationsInteractor
import co.taltevio.ptvtruck.data.interactors.others.ParkingLocationInteractor
import co.taltevio.ptvtruck.data.interactors.others.RemoveDeviceInteractor
import co.taltevio.ptvtruck.data.interactors.others.RemoveParkingFavoritesInteractor
import co.taltevio.ptvtruck.data.interactors.others.ReportParkingPlaceInteractor
import co.taltevio.ptvtruck.data.interactors.others.ReportParkingReviewInteractor
import co.taltevio.ptvtruck.data.interactors.others.ReportUserLocationInteractor
import co.taltevio.ptvtruck.data.interactors.others.ReservationsInteractor
import co.taltevio.ptvtruck.data.interactors.others.SearchParkingClustersInteractor
import co.taltevio.ptvtruck.data.interactors.others.SearchParkingPlacesInteractor
import co.taltevio.ptvtruck.data.interactors.others.SearchUsersInteractor
import co.taltevio.ptvtruck.data.interactors.others.SetOccupancyInteractor
import co.taltevio.ptvtruck.data.interactors.others.SetParkingFavoritesInteractor
import co.taltevio.ptvtruck.data.interactors.others.SocialLoginInteractor
import co.taltevio.ptvtruck.data.interactors.others.SocialSignUpInteractor
import co.taltevio.ptvtruck.data.interactors.others.TranslationInteractor
import co.taltevio.ptvtruck.data.interactors.others.UpdateParkingInteractor
import co.taltevio.ptvtruck.data.interactors.others.UploadImageInteractor
import co.taltevio.ptvtruck.data.interactors.others.XLocateAddressInteractor
import co.taltevio.ptvtruck.data.interactors.privacysettings.GetUserPrivacySettingsInteractor
import co.taltevio.ptvtruck.data.interactors.privacysettings.UpdateUserPrivacySettingsInteractor
import co.taltevio.ptvtruck.data.interactors.profile.DeleteUserAccountInteractor
import co.taltevio.ptvtruck.data.interactors.profile.RetrieveAllDataInteractor
import co.taltevio.ptvtruck.data.interactors.termsofservice.GetTermsOfServiceInteractor
import co.taltevio.ptvtruck.data.interactors.termsofservice.PutTermsOfServiceInteractor

import dagger.Module
import dagger.Provides

/**
 * The module has no constructor arguments and no fields, so a component can create it without
 * help. It must be listed among a component's modules for these bindings to be visible. No method
 * here carries a scope annotation, so whether callers share an instance depends only on how each
 * implementation class is itself bound or scoped.
 */
@Module
class InteractorsModule {

    // region Auth
    @Provides
    fun provideEmailSignUpInteractor(
            interactor: EmailSignUpInteractor
    ): Interactors.EmailSignUpInteractor = interactor

    @Provides
    fun provideSocialSignUpInteractor(
            interactor: SocialSignUpInteractor
    ): Interactors.SocialSignUpInteractor = interactor

    /**
     * The return type is written as Interactors.EmailLoginInteractor because the imported class
     * has the same simple name. Without the qualifier, the method would bind the class to itself,
     * and requests for the interface would find no binding.
     */
    @Provides
    fun provideEmailLoginInteractor(
            interactor: EmailLoginInteractor
    ): Interactors.EmailLoginInteractor = interactor

    /**
     * Each Interactors type may be returned by only one provider reachable from a component.
     * Adding a second provider for Interactors.SocialLoginInteractor makes Dagger report a
     * duplicate binding.
     */
    @Provides
    fun provideSocialLoginInteractor(
            interactor: SocialLoginInteractor
    ): Interactors.SocialLoginInteractor = interactor
    // endregion

    // region Google
    @Provides
    fun GoogleFindPlaceInteractor(
            interactor: GoogleFindPlaceInteractor
    ): Interactors.GoogleFindPlaceInteractor = interactor

    /**
     * Dagger does not use method names for lookup. Only the return type identifies the binding,
     * since no qualifier annotations are used here, so renaming any provider changes nothing at
     * injection sites.
     */
    @Provides
    fun provideGooglePlaceDetailsInteractor(
            interactor: GooglePlaceDetailsInteractor
    ): Interactors.GooglePlaceDetailsInteractor = interactor

    /**
     * To swap the prediction implementation, for example for a test double, change only the
     * parameter type here. Callers injecting Interactors.GooglePlacesPredictionInteractor need no
     * edit, as long as the new class implements that interface.
     */
    @Provides
    fun provideGooglePlacesPredictionInteractor(
            interactor: GooglePlacesPredictionInteractor
    ): Interactors.GooglePlacesPredictionInteractor = interactor
    // endregion

    // region Users
    @Provides
    fun provideEditProfileInteractor(
            interactor: EditProfileInteractor
    ): Interactors.EditProfileInteractor = interactor

    /**
     * The expression body compiles only because RemoveDeviceInteractor is a subtype of
     * Interactors.RemoveDeviceInteractor. It returns the very object Dagger passed in, with no
     * wrapping or copying.
     */
    @Provides
    fun provideRemoveDeviceInteractor(
            interactor: RemoveDeviceInteractor
    ): Interactors.RemoveDeviceInteractor = interactor

    /**
     * Calling this provider does no work beyond returning its argument. Building the binding only
     * constructs the object and invokes none of its methods.
     */
    @Provides
    fun provideDeleteUserAccountInteractor(
            interactor: DeleteUserAccountInteractor
    ): Interactors.DeleteUserAccountInteractor = interactor

    /**
     * The implementation comes from the profile package while the binding sits in the Users
     * region. Region comments only aid reading and have no effect on the graph.
     */
    @Provides
    fun provideRetrieveAllDataInteractor(
            interactor: RetrieveAllDataInteractor
    ): Interactors.RetrieveAllDataInteractor = interactor

    /**
     * Because the method is unscoped, Dagger calls it each time an Interactors.MyProfileInteractor
     * is injected. Each call passes whatever the MyProfileInteractor binding yields for that
     * request.
     */
    @Provides
    fun provideMyProfileInteractor(
            interactor: MyProfileInteractor
    ): Interactors.MyProfileInteractor = interactor

    @Provides
    fun provideUploadImageInteractor(
            interactor: UploadImageInteractor
    ): Interactors.UploadImageInteractor = interactor

    @Provides
    fun provideSearchUsersInteractor(
            interactor: SearchUsersInteractor
    ): Interactors.SearchUsersInteractor = interactor

    @Provides
    fun provideContactListInteractor(
            interactor: ContactListInteractor
    ): Interactors.ContactListInteractor = interactor

    /**
     * The contract and the implementation share the name ReportUserLocationInteractor. Only the
     * Interactors prefix tells them apart, so dropping it at an injection site requests the class
     * instead of this binding.
     */
    @Provides
    fun provideReportUserLocationInteractor(
            interactor: ReportUserLocationInteractor
    ): Interactors.ReportUserLocationInteractor = interactor

    @Provides
    fun provideGetFriendsLocationsInteractor(
            interactor: GetFriendsLocationsInteractor
    ): Interactors.GetFriendsLocationsInteractor = interactor
    // endregion

    // region Privacy Setting
    @Provides
    fun provideGetUserPrivacySettingsInteractor(
            interactor: GetUserPrivacySettingsInteractor
    ): Interactors.GetUserPrivacySettingsInteractor = interactor

    /**
     * Both privacy-setting implementations are imported from the privacysettings package. If a
     * class moves, only its import line changes, and the binding itself stays as written.
     */
    @Provides
    fun provideUpdateUserPrivacySettingsInteractor(
            interactor: UpdateUserPrivacySettingsInteractor
    ): Interactors.UpdateUserPrivacySettingsInteractor = interactor
    // endregion

    // region Friends
    @Provides
    fun provideFriendListInteractor(
            interactor: FriendListInteractor
    ): Interactors.FriendListInteractor = interactor

    /**
     * Where an implementation is injectable on its own, a consumer that asks for
     * FriendRequestInteractor directly skips this method and couples itself to the class. This
     * provider is what lets consumers ask for the contract instead.
     */
    @Provides
    fun provideFriendRequestInteractor(
            interactor: FriendRequestInteractor
    ): Interactors.FriendRequestInteractor = interactor

    @Provides
    fun provideFriendProfileInteractor(
            interactor: FriendProfileInteractor
    ): Interactors.FriendProfileInteractor = interactor

    // endregion

    // region Community
    @Provides
    fun provideCommunityActivationInteractor(
            interactor: CommunityActivationInteractor
    ): Interactors.CommunityActivationInteractor = interactor

    /**
     * A consumer may also inject Provider or Lazy of Interactors.CommunityInvitationInteractor
     * from this binding. Each Provider.get() goes through this method again, because nothing here
     * caches the result.
     */
    @Provides
    fun provideCommunityInvitationInteractor(
            interactor: CommunityInvitationInteractor
    ): Interactors.CommunityInvitationInteractor = interactor
    // endregion

    // region Terms of Service
    @Provides
    fun provideGetTermsOfServiceInteractor(
            interactor: GetTermsOfServiceInteractor
    ): Interactors.GetTermsOfServiceInteractor = interactor

    /**
     * Removing a provider such as this one causes a compile-time missing-binding error at every
     * injection site of Interactors.PutTermsOfServiceInteractor, not a null value at runtime.
     */
    @Provides
    fun providePutTermsOfServiceInteractor(
            interactor: PutTermsOfServiceInteractor
    ): Interactors.PutTermsOfServiceInteractor = interactor
    // endregion

    // region Others
    @Provides
    fun provideSearchParkingPlacesInteractor(
            interactor: SearchParkingPlacesInteractor
    ): Interactors.SearchParkingPlacesInteractor = interactor

    /**
     * Dagger resolves the constructor dependencies of SearchParkingClustersInteractor before this
     * method runs. An exception thrown while building any of them propagates to the injection site
     * without this method being entered.
     */
    @Provides
    fun provideSearchParkingClustersInteractor(
            interactor: SearchParkingClustersInteractor
    ): Interactors.SearchParkingClustersInteractor = interactor

    @Provides
    fun provideGetParkingDetailsInteractor(
            interactor: GetParkingDetailsInteractor
    ): Interactors.GetParkingDetailsInteractor = interactor

    @Provides
    fun provideParkingLocationInteractor(
            interactor: ParkingLocationInteractor
    ): Interactors.ParkingLocationInteractor = interactor

    @Provides
    fun provideGetParkingPlaceReviewsInteractor(
            interactor: GetParkingPlaceReviewsInteractor
    ): Interactors.GetParkingPlaceReviewsInteractor = interactor

    @Provides
    fun provideGetParkingOccupanciesInteractor(
            interactor: GetParkingOccupanciesInteractor
    ): Interactors.GetParkingOccupanciesInteractor = interactor

    /**
     * The favorites contracts for setting, removing and listing are bound one by one, as are the
     * other contracts in this module. Each can therefore point to a different class, and replacing
     * one leaves the others untouched.
     */
    @Provides
    fun provideSetParkingFavoritesInteractor(
            interactor: SetParkingFavoritesInteractor
    ): Interactors.SetParkingFavoritesInteractor = interactor

    @Provides
    fun provideRemoveParkingFavoritesInteractor(
            interactor: RemoveParkingFavoritesInteractor
    ): Interactors.RemoveParkingFavoritesInteractor = interactor

    @Provides
    fun provideGetFavoritesInteractor(
            interactor: GetFavoritesInteractor
    ): Interactors.GetFavoritesInteractor = interactor

    @Provides
    fun provideCreateNewParkingInteractor(
            interactor: CreateNewParkingInteractor
    ): Interactors.CreateNewParkingInteractor = interactor

    /**
     * The create and update contracts for parking places have separate bindings even if one class
     * were to implement both interfaces. In that case, each provider would receive its own
     * instance unless that class is scoped.
     */
    @Provides
    fun provideUpdateParkingInteractor(
            interactor: UpdateParkingInteractor
    ): Interactors.UpdateParkingInteractor = interactor

    @Provides
    fun provideReservationsInteractor(
            interactor: ReservationsInteractor
    ): Interactors.ReservationsInteractor = interactor

    @Provides
    fun provideCreateNewReviewInteractor(
            interactor: CreateNewReviewInteractor
    ): Interactors.CreateNewReviewInteractor = interactor

    @Provides
    fun provideXLocateAddressInteractor(
            interactor: XLocateAddressInteractor
    ): Interactors.XLocateAddressInteractor = interactor

    @Provides
    fun provideAppCountsInteractor(
            interactor: AppCountsInteractor
    ): Interactors.AppCountsInteractor = interactor

    @Provides
    fun provideNearbyPlacesInteractor(
            interactor: NearbyPlacesInteractor
    ): Interactors.NearbyPlacesInteractor = interactor

    /**
     * The two nearby contracts come from the nearby package, while most others in this region come
     * from the others package. Keeping them separate lets each be replaced independently.
     */
    @Provides
    fun provideNearbyParkingPlacesInteractor(
            interactor: NearbyParkingPlacesInteractor
    ): Interactors.NearbyParkingPlacesInteractor = interactor

    @Provides
    fun provideCorridorSearchInteractor(
            interactor: CorridorSearchInteractor
    ): Interactors.CorridorSearchInteractor = interactor

    @Provides
    fun provideEditReviewInteractor(
            interactor: EditReviewInteractor
    ): Interactors.EditReviewInteractor = interactor

    @Provides
    fun provideReportParkingReviewInteractor(
            interactor: ReportParkingReviewInteractor
    ): Interactors.ReportParkingReviewInteractor = interactor

    /**
     * A parameter type that does not implement the returned interface is a type error in this
     * expression body. The compiler catches a mismatched pair before Dagger processing even
     * starts.
     */
    @Provides
    fun provideDeleteReviewInteractor(
            interactor: DeleteReviewInteractor
    ): Interactors.DeleteReviewInteractor = interactor

    @Provides
    fun provideReportParkingPlaceInteractor(
            interactor: ReportParkingPlaceInteractor
    ): Interactors.ReportParkingPlaceInteractor = interactor

    @Provides
    fun provideNotificationsInteractor(
            interactor: NotificationsInteractor
    ): Interactors.NotificationsInteractor = interactor

    @Provides
    fun provideCheckInInteractor(
            interactor: CheckInInteractor
    ): Interactors.CheckInInteractor = interactor

    @Provides
    fun provideHonkInteractor(
            interactor: HonkInteractor
    ): Interactors.HonkInteractor = interactor

    @Provides
    fun provideTranslationInteractor(
            interactor: TranslationInteractor
    ): Interactors.TranslationInteractor = interactor

    /**
     * As the last binding in the Others region, this method follows the same pattern as every
     * entry above: the implementation goes in as the parameter, and the contract comes out as the
     * return type.
     */
    @Provides
    fun provideSetOccupancyInteractor(
            interactor: SetOccupancyInteractor
    ): Interactors.SetOccupancyInteractor = interactor
    // endregion

    // region Advertisement
    @Provides
    fun provideNextAdvertisementInteractor(
            interactor: NextAdvertisementInteractor
    ): Interactors.NextAdvertisementInteractor = interactor

    /**
     * A new contract added to Interactors needs its own provider, here or in another module of the
     * same component. That provider must return the contract type and take the implementation as
     * its parameter, or nothing can inject the contract.
     */
    @Provides
    fun provideReportActionAdvertisementInteractor(
            interactor: ReportActionAdvertisementInteractor
    ): Interactors.ReportActionAdvertisementInteractor = interactor
    // endregion
}
