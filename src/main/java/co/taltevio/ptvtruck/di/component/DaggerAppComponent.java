package co.taltevio.ptvtruck.di.component;

import android.location.Geocoder;

import co.taltevio.ptvtruck.api.AdvertisementService;
import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.api.GoogleService;
import co.taltevio.ptvtruck.api.XLocateService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideAppCountsInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideCheckInInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideCommunityActivationInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideCommunityInvitationInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideContactListInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideCorridorSearchInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideCreateNewParkingInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideCreateNewReviewInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideDeleteReviewInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideDeleteUserAccountInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideEditProfileInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideEditReviewInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideEmailLoginInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideEmailSignUpInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideFriendListInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideFriendProfileInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideFriendRequestInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideGetFavoritesInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideGetFriendsLocationsInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideGetParkingDetailsInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideGetParkingOccupanciesInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideGetParkingPlaceReviewsInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideGetTermsOfServiceInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideGetUserPrivacySettingsInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.community.CommunityActivationInteractor;
import co.taltevio.ptvtruck.data.interactors.community.CommunityInvitationInteractor;
import co.taltevio.ptvtruck.data.interactors.others.AppCountsInteractor;
import co.taltevio.ptvtruck.data.interactors.others.CheckInInteractor;
import co.taltevio.ptvtruck.data.interactors.others.ContactListInteractor;
import co.taltevio.ptvtruck.data.interactors.others.CorridorSearchInteractor;
import co.taltevio.ptvtruck.data.interactors.others.CreateNewParkingInteractor;
import co.taltevio.ptvtruck.data.interactors.others.CreateNewReviewInteractor;
import co.taltevio.ptvtruck.data.interactors.others.DeleteReviewInteractor;
import co.taltevio.ptvtruck.data.interactors.others.EditProfileInteractor;
import co.taltevio.ptvtruck.data.interactors.others.EditReviewInteractor;
import co.taltevio.ptvtruck.data.interactors.others.EmailLoginInteractor;
import co.taltevio.ptvtruck.data.interactors.others.EmailSignUpInteractor;
import co.taltevio.ptvtruck.data.interactors.others.FriendListInteractor;
import co.taltevio.ptvtruck.data.interactors.others.FriendProfileInteractor;
import co.taltevio.ptvtruck.data.interactors.others.FriendRequestInteractor;
import co.taltevio.ptvtruck.data.interactors.others.GetFavoritesInteractor;
import co.taltevio.ptvtruck.data.interactors.others.GetFriendsLocationsInteractor;
import co.taltevio.ptvtruck.data.interactors.others.GetParkingDetailsInteractor;
import co.taltevio.ptvtruck.data.interactors.others.GetParkingOccupanciesInteractor;
import co.taltevio.ptvtruck.data.interactors.others.GetParkingPlaceReviewsInteractor;
import co.taltevio.ptvtruck.data.interactors.privacysettings.GetUserPrivacySettingsInteractor;
import co.taltevio.ptvtruck.data.interactors.profile.DeleteUserAccountInteractor;
import co.taltevio.ptvtruck.data.interactors.termsofservice.GetTermsOfServiceInteractor;
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManagerModule;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManagerDelegate_Factory;
import co.taltevio.ptvtruck.data.managers.analytics.FirebaseAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.FirebaseAnalyticsManager_Factory;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager;
import co.taltevio.ptvtruck.data.managers.database.DatabaseManager;
import co.taltevio.ptvtruck.data.managers.environment.AndroidEnvironmentManager_Factory;
import co.taltevio.ptvtruck.data.managers.environment.EnvironmentManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.managers.resources.AndroidResourceManager_Factory;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.managers.user.AuthorizedUser;
import co.taltevio.ptvtruck.data.models.AvailableLanguages;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.di.module.AppModule;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideContextFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideGeoCoderFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideResourcesFactory;
import co.taltevio.ptvtruck.di.module.HostModule;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideAdvertisementEndpointFactory;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideGoogleEndpointFactory;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideTruckEndpointFactory;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideXLocateEndpointFactory;
import co.taltevio.ptvtruck.di.module.ManagersModule_ProvideFirebaseAnalyticsManagerFactory;
import co.taltevio.ptvtruck.interfaces.AppConfig;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;
import co.taltevio.ptvtruck.map.module.MapModule;
import co.taltevio.ptvtruck.map.utils.TruckMapUtils;
import co.taltevio.ptvtruck.network.interceptors.RequestInterceptor;
import co.taltevio.ptvtruck.network.interceptors.XLocateRequestInterceptor;

import com.google.gson.Gson;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

/**
 * Wires the application's dependency graph.
 * Holds the injected provider fields and the private getters that create interactors,
 * analytics, location and network helpers.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Exposes the app-counts interactor as its Interactors interface type. The concrete instance
     * is built first by the paired "2" getter, and then handed to the module's provide method, so
     * the module decides which object callers see. Nothing here caches the result, so every call
     * goes through the module again with a freshly built concrete interactor.
     */
    private Interactors.AppCountsInteractor getAppCountsInteractor() {
        return InteractorsModule_ProvideAppCountsInteractorFactory.proxyProvideAppCountsInteractor(interactorsModule, getAppCountsInteractor2());
    }

    /**
     * Builds a new FirebaseAnalyticsManager on each call from the module's context. The field
     * provideFirebaseAnalyticsManagerProvider is separate from this, so instances from this getter
     * are not shared with whatever that provider hands out.
     */
    private FirebaseAnalyticsManager getFirebaseAnalyticsManager() {
        return new FirebaseAnalyticsManager(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    }

    /**
     * Exposes the friend-request interactor through its interface. The concrete
     * FriendRequestInteractor comes from getFriendRequestInteractor2, which is further down
     * because getters are not grouped by feature.
     */
    private Interactors.FriendRequestInteractor getFriendRequestInteractor() {
        return InteractorsModule_ProvideFriendRequestInteractorFactory.proxyProvideFriendRequestInteractor(interactorsModule, getFriendRequestInteractor2());
    }

    /**
     * Obtains the context from appModule and passes it straight back into the same module to
     * produce the Geocoder. The context proxy therefore has to work before any Geocoder is
     * requested. No Geocoder is kept, so each call asks the module again.
     */
    private Geocoder getGeocoder() {
        return AppModule_ProvideGeoCoderFactory.proxyProvideGeoCoder(appModule, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    }

    /**
     * Exposes the privacy-settings interactor through its interface. Unlike the other interactors,
     * its concrete builder also needs the current user, so provideCurrentUserProvider must be
     * assigned before this is called.
     */
    private Interactors.GetUserPrivacySettingsInteractor getGetUserPrivacySettingsInteractor() {
        return InteractorsModule_ProvideGetUserPrivacySettingsInteractorFactory.proxyProvideGetUserPrivacySettingsInteractor(interactorsModule, getGetUserPrivacySettingsInteractor2());
    }

    /**
     * The module fields below are consulted directly by the private getters. They must be set
     * before any getter runs, or the proxy calls receive null modules.
     */
    private PrivacyDataManagerModule privacyDataManagerModule;

    private AppModule appModule;

    private MapModule mapModule;

    private InteractorsModule interactorsModule;

    private HostModule hostModule;

    /**
     * The Provider fields are the shared bindings of the graph. The private getters read
     * provideApiServiceProvider and provideCurrentUserProvider, so both must be assigned before
     * any interactor is requested.
     */
    private Provider<PreferencesStore> providePreferencesStoreProvider;

    private Provider<AvailableLanguages> provideAvailableLanguagesProvider;

    private Provider<Executor> provideCallbackExecutorProvider;

    private Provider<Dispatcher> provideDispatcherProvider;

    private Provider<Integer> provideNetworkTimeoutProvider;

    private Provider<Converter.Factory> provideConverterFactoryProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * The endpoint fields are held as concrete factory types rather than Provider. Each is paired
     * with the client and service providers declared right after it: truck, advertisement, XLocate
     * and Google.
     */
    private HostModule_ProvideTruckEndpointFactory provideTruckEndpointProvider;

    private Provider<RequestInterceptor> provideApiServiceInterceptorProvider;

    /**
     * The ApiService provider below is declared next to this pinned client and the request
     * interceptor. The advertisement, XLocate and Google services are declared beside their own
     * endpoint fields.
     */
    private Provider<OkHttpClient> providePinnedOkHttpClientProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private HostModule_ProvideAdvertisementEndpointFactory provideAdvertisementEndpointProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<AdvertisementService> provideAdvertisementServiceProvider;

    private HostModule_ProvideXLocateEndpointFactory provideXLocateEndpointProvider;

    private Provider<XLocateRequestInterceptor> provideXLocateServiceInterceptorProvider;

    private Provider<XLocateService> provideXLocateServiceProvider;

    private HostModule_ProvideGoogleEndpointFactory provideGoogleEndpointProvider;

    private Provider<GoogleService> provideGoogleServiceProvider;

    private AppModule_ProvideContextFactory provideContextProvider;

    private Provider<IBeaconManager> provideIBeaconManagerProvider;

    private AppModule_ProvideResourcesFactory provideResourcesProvider;

    private AndroidResourceManager_Factory androidResourceManagerProvider;

    private Provider<ResourceManager> provideResourceManagerProvider;

    private AndroidEnvironmentManager_Factory androidEnvironmentManagerProvider;

    private Provider<EnvironmentManager> provideEnvironmentManagerProvider;

    private Provider<DatabaseManager> providesDatabaseManagerProvider;

    private Provider<AppConfig> provideAppConfigProvider;

    private Provider<AuthorizedUser> provideCurrentUserProvider;

    private Provider<TruckLocationManager> provideLocationManagerProvider;

    private Provider<TruckMapUtils> provideMapUtilsProvider;

    private ManagersModule_ProvideFirebaseAnalyticsManagerFactory provideFirebaseAnalyticsManagerProvider;

    private FirebaseAnalyticsManager_Factory firebaseAnalyticsManagerProvider;

    private Provider<AdjustAnalyticsManager> provideAdjustAnalyticsManagerProvider;

    /**
     * Holds the set of AnalyticsManager instances. The analytics delegate factory declared next is
     * placed beside it, and provideAnalyticsManagerDelegateProvider then exposes the result as a
     * single AnalyticsManager.
     */
    private Provider<Set<AnalyticsManager>> setOfAnalyticsManagerProvider;

    private AnalyticsManagerDelegate_Factory analyticsManagerDelegateProvider;

    private Provider<AnalyticsManager> provideAnalyticsManagerDelegateProvider;

    private Provider<RxSchedulers> provideSchedulersProvider;

    /**
     * Returns a fresh Builder on every call. Use it when modules have to be supplied before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build() with no modules passed in. Whatever the Builder does with
     * modules that were not supplied applies unchanged here.
     */
    public static AppComponent create() {
        return new Builder().build();
    }

    /**
     * Exposes the friend-list interactor through its interface. This pattern repeats for every
     * interactor below: the module receives a freshly constructed concrete interactor and returns
     * the instance that callers actually see.
     */
    private Interactors.FriendListInteractor getFriendListInteractor() {
        return InteractorsModule_ProvideFriendListInteractorFactory.proxyProvideFriendListInteractor(interactorsModule, getFriendListInteractor2());
    }

    /**
     * Each call makes a new FriendListInteractor around provideApiServiceProvider.get(). Whether
     * the ApiService itself is shared depends on how that provider was assigned.
     */
    private FriendListInteractor getFriendListInteractor2() {
        return new FriendListInteractor(provideApiServiceProvider.get());
    }

    /**
     * Constructs the concrete app-counts interactor over the ApiService. Only
     * getAppCountsInteractor calls this.
     */
    private AppCountsInteractor getAppCountsInteractor2() {
        return new AppCountsInteractor(provideApiServiceProvider.get());
    }

    private Interactors.CommunityInvitationInteractor getCommunityInvitationInteractor() {
        return InteractorsModule_ProvideCommunityInvitationInteractorFactory.proxyProvideCommunityInvitationInteractor(interactorsModule, getCommunityInvitationInteractor2());
    }

    /**
     * The concrete interactors from here to getEmailSignUpInteractor2 take only the ApiService.
     * Adding a constructor parameter to one of them means changing its "2" getter to pass it in.
     */
    private CommunityInvitationInteractor getCommunityInvitationInteractor2() {
        return new CommunityInvitationInteractor(provideApiServiceProvider.get());
    }

    private Interactors.CommunityActivationInteractor getCommunityActivationInteractor() {
        return InteractorsModule_ProvideCommunityActivationInteractorFactory.proxyProvideCommunityActivationInteractor(interactorsModule, getCommunityActivationInteractor2());
    }

    private CommunityActivationInteractor getCommunityActivationInteractor2() {
        return new CommunityActivationInteractor(provideApiServiceProvider.get());
    }

    private Interactors.CorridorSearchInteractor getCorridorSearchInteractor() {
        return InteractorsModule_ProvideCorridorSearchInteractorFactory.proxyProvideCorridorSearchInteractor(interactorsModule, getCorridorSearchInteractor2());
    }

    private CorridorSearchInteractor getCorridorSearchInteractor2() {
        return new CorridorSearchInteractor(provideApiServiceProvider.get());
    }

    private Interactors.GetParkingOccupanciesInteractor getGetParkingOccupanciesInteractor() {
        return InteractorsModule_ProvideGetParkingOccupanciesInteractorFactory.proxyProvideGetParkingOccupanciesInteractor(interactorsModule, getGetParkingOccupanciesInteractor2());
    }

    private GetParkingOccupanciesInteractor getGetParkingOccupanciesInteractor2() {
        return new GetParkingOccupanciesInteractor(provideApiServiceProvider.get());
    }

    private Interactors.GetFriendsLocationsInteractor getGetFriendsLocationsInteractor() {
        return InteractorsModule_ProvideGetFriendsLocationsInteractorFactory.proxyProvideGetFriendsLocationsInteractor(interactorsModule, getGetFriendsLocationsInteractor2());
    }

    private GetFriendsLocationsInteractor getGetFriendsLocationsInteractor2() {
        return new GetFriendsLocationsInteractor(provideApiServiceProvider.get());
    }

    private Interactors.CreateNewParkingInteractor getCreateNewParkingInteractor() {
        return InteractorsModule_ProvideCreateNewParkingInteractorFactory.proxyProvideCreateNewParkingInteractor(interactorsModule, getCreateNewParkingInteractor2());
    }

    private CreateNewParkingInteractor getCreateNewParkingInteractor2() {
        return new CreateNewParkingInteractor(provideApiServiceProvider.get());
    }

    /**
     * The account-deletion interactor is built on the same ApiService as the others and goes
     * through its own module provide method.
     */
    private Interactors.DeleteUserAccountInteractor getDeleteUserAccountInteractor() {
        return InteractorsModule_ProvideDeleteUserAccountInteractorFactory.proxyProvideDeleteUserAccountInteractor(interactorsModule, getDeleteUserAccountInteractor2());
    }

    private DeleteUserAccountInteractor getDeleteUserAccountInteractor2() {
        return new DeleteUserAccountInteractor(provideApiServiceProvider.get());
    }

    /**
     * Builds the concrete friend-request interactor that getFriendRequestInteractor wraps.
     */
    private FriendRequestInteractor getFriendRequestInteractor2() {
        return new FriendRequestInteractor(provideApiServiceProvider.get());
    }

    private Interactors.FriendProfileInteractor getFriendProfileInteractor() {
        return InteractorsModule_ProvideFriendProfileInteractorFactory.proxyProvideFriendProfileInteractor(interactorsModule, getFriendProfileInteractor2());
    }

    private FriendProfileInteractor getFriendProfileInteractor2() {
        return new FriendProfileInteractor(provideApiServiceProvider.get());
    }

    private Interactors.ContactListInteractor getContactListInteractor() {
        return InteractorsModule_ProvideContactListInteractorFactory.proxyProvideContactListInteractor(interactorsModule, getContactListInteractor2());
    }

    private ContactListInteractor getContactListInteractor2() {
        return new ContactListInteractor(provideApiServiceProvider.get());
    }

    private Interactors.GetParkingDetailsInteractor getGetParkingDetailsInteractor() {
        return InteractorsModule_ProvideGetParkingDetailsInteractorFactory.proxyProvideGetParkingDetailsInteractor(interactorsModule, getGetParkingDetailsInteractor2());
    }

    private GetParkingDetailsInteractor getGetParkingDetailsInteractor2() {
        return new GetParkingDetailsInteractor(provideApiServiceProvider.get());
    }

    private Interactors.GetParkingPlaceReviewsInteractor getGetParkingPlaceReviewsInteractor() {
        return InteractorsModule_ProvideGetParkingPlaceReviewsInteractorFactory.proxyProvideGetParkingPlaceReviewsInteractor(interactorsModule, getGetParkingPlaceReviewsInteractor2());
    }

    private GetParkingPlaceReviewsInteractor getGetParkingPlaceReviewsInteractor2() {
        return new GetParkingPlaceReviewsInteractor(provideApiServiceProvider.get());
    }

    private Interactors.CreateNewReviewInteractor getCreateNewReviewInteractor() {
        return InteractorsModule_ProvideCreateNewReviewInteractorFactory.proxyProvideCreateNewReviewInteractor(interactorsModule, getCreateNewReviewInteractor2());
    }

    private CreateNewReviewInteractor getCreateNewReviewInteractor2() {
        return new CreateNewReviewInteractor(provideApiServiceProvider.get());
    }

    private Interactors.DeleteReviewInteractor getDeleteReviewInteractor() {
        return InteractorsModule_ProvideDeleteReviewInteractorFactory.proxyProvideDeleteReviewInteractor(interactorsModule, getDeleteReviewInteractor2());
    }

    private DeleteReviewInteractor getDeleteReviewInteractor2() {
        return new DeleteReviewInteractor(provideApiServiceProvider.get());
    }

    private Interactors.EditReviewInteractor getEditReviewInteractor() {
        return InteractorsModule_ProvideEditReviewInteractorFactory.proxyProvideEditReviewInteractor(interactorsModule, getEditReviewInteractor2());
    }

    private EditReviewInteractor getEditReviewInteractor2() {
        return new EditReviewInteractor(provideApiServiceProvider.get());
    }

    private Interactors.GetFavoritesInteractor getGetFavoritesInteractor() {
        return InteractorsModule_ProvideGetFavoritesInteractorFactory.proxyProvideGetFavoritesInteractor(interactorsModule, getGetFavoritesInteractor2());
    }

    private GetFavoritesInteractor getGetFavoritesInteractor2() {
        return new GetFavoritesInteractor(provideApiServiceProvider.get());
    }

    private Interactors.CheckInInteractor getCheckInInteractor() {
        return InteractorsModule_ProvideCheckInInteractorFactory.proxyProvideCheckInInteractor(interactorsModule, getCheckInInteractor2());
    }

    private CheckInInteractor getCheckInInteractor2() {
        return new CheckInInteractor(provideApiServiceProvider.get());
    }

    private Interactors.EditProfileInteractor getEditProfileInteractor() {
        return InteractorsModule_ProvideEditProfileInteractorFactory.proxyProvideEditProfileInteractor(interactorsModule, getEditProfileInteractor2());
    }

    private EditProfileInteractor getEditProfileInteractor2() {
        return new EditProfileInteractor(provideApiServiceProvider.get());
    }

    private Interactors.GetTermsOfServiceInteractor getGetTermsOfServiceInteractor() {
        return InteractorsModule_ProvideGetTermsOfServiceInteractorFactory.proxyProvideGetTermsOfServiceInteractor(interactorsModule, getGetTermsOfServiceInteractor2());
    }

    private GetTermsOfServiceInteractor getGetTermsOfServiceInteractor2() {
        return new GetTermsOfServiceInteractor(provideApiServiceProvider.get());
    }

    private Interactors.EmailLoginInteractor getEmailLoginInteractor() {
        return InteractorsModule_ProvideEmailLoginInteractorFactory.proxyProvideEmailLoginInteractor(interactorsModule, getEmailLoginInteractor2());
    }

    private EmailLoginInteractor getEmailLoginInteractor2() {
        return new EmailLoginInteractor(provideApiServiceProvider.get());
    }

    private Interactors.EmailSignUpInteractor getEmailSignUpInteractor() {
        return InteractorsModule_ProvideEmailSignUpInteractorFactory.proxyProvideEmailSignUpInteractor(interactorsModule, getEmailSignUpInteractor2());
    }

    private EmailSignUpInteractor getEmailSignUpInteractor2() {
        return new EmailSignUpInteractor(provideApiServiceProvider.get());
    }

    /**
     * This is the only interactor here that takes two dependencies: the ApiService and the
     * AuthorizedUser from provideCurrentUserProvider. The user is read when the interactor is
     * created, not when it is later used, so a user change after that point is not picked up
     * unless this getter is called again.
     */
    private GetUserPrivacySettingsInteractor getGetUserPrivacySettingsInteractor2() {
        return new GetUserPrivacySettingsInteractor(provideApiServiceProvider.get(), provideCurrentUserProvider.get());
    }
}
