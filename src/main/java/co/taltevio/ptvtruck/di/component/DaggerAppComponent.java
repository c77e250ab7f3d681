/*
 * Builds the app's object graph and injects screens, services and the application object from it.
 * A Builder collects optional module instances and creates a default instance for each one left
 * unset; the constructor keeps five of them and calls initialize, which links the provider fields
 * in dependency order. Long-lived objects such as the HTTP clients, Retrofit services, location
 * manager, preferences store and analytics managers sit behind DoubleCheck, so each is built once
 * on first get(). Interactors and presenters are made by private getters, and each plus(...) call
 * returns an inner subcomponent that combines its screen module with those getters and providers
 * when inject runs.
 */
package co.taltevio.ptvtruck.di.component;

import android.location.Geocoder;

import co.taltevio.ptvtruck.api.AdvertisementService;
import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.api.GoogleService;
import co.taltevio.ptvtruck.api.XLocateService;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PTVTruckApplication_MembersInjector;
import co.taltevio.ptvtruck.dagger.component.CheckInComponent;
import co.taltevio.ptvtruck.dagger.component.DrivingModeComponent;
import co.taltevio.ptvtruck.dagger.component.FirebaseComponent;
import co.taltevio.ptvtruck.dagger.component.FriendProfileComponent;
import co.taltevio.ptvtruck.dagger.component.FriendsHereComponent;
import co.taltevio.ptvtruck.dagger.component.MyProfileComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingDetailsComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingInformationComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingLocationComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingPublishComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingReportComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingReviewComponent;
import co.taltevio.ptvtruck.dagger.component.ProfileComponent;
import co.taltevio.ptvtruck.dagger.component.RateParkingComponent;
import co.taltevio.ptvtruck.dagger.component.RefreshCategoriesAndFiltersComponent;
import co.taltevio.ptvtruck.dagger.component.SearchUserComponent;
import co.taltevio.ptvtruck.dagger.module.CheckInModule;
import co.taltevio.ptvtruck.dagger.module.CheckInModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.CheckInModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.DrivingModeModule;
import co.taltevio.ptvtruck.dagger.module.DrivingModeModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.DrivingModeModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.FriendProfileModule;
import co.taltevio.ptvtruck.dagger.module.FriendProfileModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.FriendProfileModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.FriendsHereModule;
import co.taltevio.ptvtruck.dagger.module.FriendsHereModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.FriendsHereModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.MyProfileModule;
import co.taltevio.ptvtruck.dagger.module.MyProfileModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.MyProfileModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingDetailsModule;
import co.taltevio.ptvtruck.dagger.module.ParkingDetailsModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingDetailsModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingInformationModule;
import co.taltevio.ptvtruck.dagger.module.ParkingLocationModule;
import co.taltevio.ptvtruck.dagger.module.ParkingLocationModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingLocationModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingPublishModule;
import co.taltevio.ptvtruck.dagger.module.ParkingReportModule;
import co.taltevio.ptvtruck.dagger.module.ParkingReportModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingReportModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingReviewModule;
import co.taltevio.ptvtruck.dagger.module.ParkingReviewModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingReviewModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.ProfileModule;
import co.taltevio.ptvtruck.dagger.module.ProfileModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.ProfileModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.RateParkingModule;
import co.taltevio.ptvtruck.dagger.module.RateParkingModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.RateParkingModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.SearchUsersModule;
import co.taltevio.ptvtruck.dagger.module.SearchUsersModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.SearchUsersModule_ProvideViewFactory;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_GoogleFindPlaceInteractorFactory;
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
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideGooglePlaceDetailsInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideGooglePlacesPredictionInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideHonkInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideMyProfileInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideNearbyParkingPlacesInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideNextAdvertisementInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideNotificationsInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideParkingLocationInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvidePutTermsOfServiceInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideRemoveDeviceInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideRemoveParkingFavoritesInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideReportActionAdvertisementInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideReportParkingPlaceInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideReportParkingReviewInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideReportUserLocationInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideReservationsInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideRetrieveAllDataInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideSearchParkingClustersInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideSearchParkingPlacesInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideSearchUsersInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideSetOccupancyInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideSetParkingFavoritesInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideSocialLoginInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideSocialSignUpInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideTranslationInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideUpdateParkingInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideUpdateUserPrivacySettingsInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideUploadImageInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_ProvideXLocateAddressInteractorFactory;
import co.taltevio.ptvtruck.data.interactors.advertisement.NextAdvertisementInteractor;
import co.taltevio.ptvtruck.data.interactors.advertisement.ReportActionAdvertisementInteractor;
import co.taltevio.ptvtruck.data.interactors.community.CommunityActivationInteractor;
import co.taltevio.ptvtruck.data.interactors.community.CommunityInvitationInteractor;
import co.taltevio.ptvtruck.data.interactors.google.GoogleFindPlaceInteractor;
import co.taltevio.ptvtruck.data.interactors.google.GooglePlaceDetailsInteractor;
import co.taltevio.ptvtruck.data.interactors.google.GooglePlacesPredictionInteractor;
import co.taltevio.ptvtruck.data.interactors.nearby.NearbyParkingPlacesInteractor;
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
import co.taltevio.ptvtruck.data.interactors.others.HonkInteractor;
import co.taltevio.ptvtruck.data.interactors.others.MyProfileInteractor;
import co.taltevio.ptvtruck.data.interactors.others.NotificationsInteractor;
import co.taltevio.ptvtruck.data.interactors.others.ParkingLocationInteractor;
import co.taltevio.ptvtruck.data.interactors.others.RemoveDeviceInteractor;
import co.taltevio.ptvtruck.data.interactors.others.RemoveParkingFavoritesInteractor;
import co.taltevio.ptvtruck.data.interactors.others.ReportParkingPlaceInteractor;
import co.taltevio.ptvtruck.data.interactors.others.ReportParkingReviewInteractor;
import co.taltevio.ptvtruck.data.interactors.others.ReportUserLocationInteractor;
import co.taltevio.ptvtruck.data.interactors.others.ReservationsInteractor;
import co.taltevio.ptvtruck.data.interactors.others.SearchParkingClustersInteractor;
import co.taltevio.ptvtruck.data.interactors.others.SearchParkingPlacesInteractor;
import co.taltevio.ptvtruck.data.interactors.others.SearchUsersInteractor;
import co.taltevio.ptvtruck.data.interactors.others.SetOccupancyInteractor;
import co.taltevio.ptvtruck.data.interactors.others.SetParkingFavoritesInteractor;
import co.taltevio.ptvtruck.data.interactors.others.SocialLoginInteractor;
import co.taltevio.ptvtruck.data.interactors.others.SocialSignUpInteractor;
import co.taltevio.ptvtruck.data.interactors.others.TranslationInteractor;
import co.taltevio.ptvtruck.data.interactors.others.UpdateParkingInteractor;
import co.taltevio.ptvtruck.data.interactors.others.UploadImageInteractor;
import co.taltevio.ptvtruck.data.interactors.others.XLocateAddressInteractor;
import co.taltevio.ptvtruck.data.interactors.privacysettings.GetUserPrivacySettingsInteractor;
import co.taltevio.ptvtruck.data.interactors.privacysettings.UpdateUserPrivacySettingsInteractor;
import co.taltevio.ptvtruck.data.interactors.profile.DeleteUserAccountInteractor;
import co.taltevio.ptvtruck.data.interactors.profile.RetrieveAllDataInteractor;
import co.taltevio.ptvtruck.data.interactors.termsofservice.GetTermsOfServiceInteractor;
import co.taltevio.ptvtruck.data.interactors.termsofservice.PutTermsOfServiceInteractor;
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManager;
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManagerModule;
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManagerModule_ProvidePrivacyDataManagerFactory;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsGdprManager;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManagerDelegate_Factory;
import co.taltevio.ptvtruck.data.managers.analytics.FirebaseAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.FirebaseAnalyticsManager_Factory;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManagerImpl_Factory;
import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager;
import co.taltevio.ptvtruck.data.managers.database.DatabaseManager;
import co.taltevio.ptvtruck.data.managers.environment.AndroidEnvironmentManager_Factory;
import co.taltevio.ptvtruck.data.managers.environment.EnvironmentManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.managers.resources.AndroidResourceManager_Factory;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.managers.user.AuthorizedUser;
import co.taltevio.ptvtruck.data.managers.webview.JsHandler;
import co.taltevio.ptvtruck.data.models.AvailableLanguages;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.di.module.ApiModule;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvideAdvertisementServiceFactory;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvideApiServiceFactory;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvideGoogleServiceFactory;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvideOkHttpClientFactory;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvidePinnedOkHttpClientFactory;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvideXLocateServiceFactory;
import co.taltevio.ptvtruck.di.module.AppModule;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideContextFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideCurrentUserFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideGeoCoderFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideIBeaconManagerFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvidePreferencesStoreFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideResourceManagerFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideResourcesFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvidesDatabaseManagerFactory;
import co.taltevio.ptvtruck.di.module.AppUpdateModule;
import co.taltevio.ptvtruck.di.module.ConverterModule;
import co.taltevio.ptvtruck.di.module.ConverterModule_ProvideConverterFactoryFactory;
import co.taltevio.ptvtruck.di.module.ConverterModule_ProvideGsonFactory;
import co.taltevio.ptvtruck.di.module.DefaultExecutorsModule;
import co.taltevio.ptvtruck.di.module.DefaultExecutorsModule_ProvideCallbackExecutorFactory;
import co.taltevio.ptvtruck.di.module.DefaultExecutorsModule_ProvideDispatcherFactory;
import co.taltevio.ptvtruck.di.module.FlavorConfigurationModule;
import co.taltevio.ptvtruck.di.module.FlavorConfigurationModule_ProvideAppConfigFactory;
import co.taltevio.ptvtruck.di.module.HostModule;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideAdvertisementEndpointFactory;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideGoogleEndpointFactory;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideNetworkTimeoutFactory;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideTruckEndpointFactory;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideXLocateEndpointFactory;
import co.taltevio.ptvtruck.di.module.LanguagesModule;
import co.taltevio.ptvtruck.di.module.LanguagesModule_ProvideAvailableLanguagesFactory;
import co.taltevio.ptvtruck.di.module.ManagersModule;
import co.taltevio.ptvtruck.di.module.ManagersModule_ProvideAdjustAnalyticsManagerFactory;
import co.taltevio.ptvtruck.di.module.ManagersModule_ProvideAnalyticsManagerDelegateFactory;
import co.taltevio.ptvtruck.di.module.ManagersModule_ProvideEnvironmentManagerFactory;
import co.taltevio.ptvtruck.di.module.ManagersModule_ProvideFirebaseAnalyticsManagerFactory;
import co.taltevio.ptvtruck.di.module.RequestInterceptorModule;
import co.taltevio.ptvtruck.di.module.RequestInterceptorModule_ProvideApiServiceInterceptorFactory;
import co.taltevio.ptvtruck.di.module.RequestInterceptorModule_ProvideXLocateServiceInterceptorFactory;
import co.taltevio.ptvtruck.di.module.SchedulersModule;
import co.taltevio.ptvtruck.di.module.SchedulersModule_ProvideSchedulersFactory;
import co.taltevio.ptvtruck.fragments.CheckInFragment;
import co.taltevio.ptvtruck.fragments.CheckInFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.DrivingModeFragment;
import co.taltevio.ptvtruck.fragments.DrivingModeFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.FriendProfileFragment;
import co.taltevio.ptvtruck.fragments.FriendProfileFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.FriendsHereFragment;
import co.taltevio.ptvtruck.fragments.FriendsHereFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.MyProfileFragment;
import co.taltevio.ptvtruck.fragments.MyProfileFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.ParkingInformationFragment;
import co.taltevio.ptvtruck.fragments.ParkingLocationFragment;
import co.taltevio.ptvtruck.fragments.ParkingLocationFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.ParkingPublishFragment;
import co.taltevio.ptvtruck.fragments.ParkingPublishFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.ParkingReportFragment;
import co.taltevio.ptvtruck.fragments.ParkingReportFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.ParkingReviewsFragment;
import co.taltevio.ptvtruck.fragments.ParkingReviewsFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.ProfileFragment;
import co.taltevio.ptvtruck.fragments.ProfileFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.RateParkingFragment;
import co.taltevio.ptvtruck.fragments.RateParkingFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.SearchUsersFragment;
import co.taltevio.ptvtruck.fragments.SearchUsersFragment_MembersInjector;
import co.taltevio.ptvtruck.interfaces.AppConfig;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;
import co.taltevio.ptvtruck.location.module.LocationModule;
import co.taltevio.ptvtruck.location.module.LocationModule_ProvideLocationManagerFactory;
import co.taltevio.ptvtruck.map.module.MapModule;
import co.taltevio.ptvtruck.map.module.MapModule_ProvideMapFactory;
import co.taltevio.ptvtruck.map.module.MapModule_ProvideMapUtilsFactory;
import co.taltevio.ptvtruck.map.utils.TruckMapUtils;
import co.taltevio.ptvtruck.mvp.presenter.CheckInPresenter;
import co.taltevio.ptvtruck.mvp.presenter.DrivingModePresenter;
import co.taltevio.ptvtruck.mvp.presenter.FriendProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.FriendsHerePresenter;
import co.taltevio.ptvtruck.mvp.presenter.MyProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.ParkingDetailsPresenter;
import co.taltevio.ptvtruck.mvp.presenter.ParkingLocationPresenter;
import co.taltevio.ptvtruck.mvp.presenter.ParkingReportPresenter;
import co.taltevio.ptvtruck.mvp.presenter.ParkingReviewsPresenter;
import co.taltevio.ptvtruck.mvp.presenter.ProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.RateParkingPlacePresenter;
import co.taltevio.ptvtruck.mvp.presenter.SearchUsersPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.CheckInPresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.DrivingModePresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.FriendProfilePresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.FriendsHerePresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.MyProfilePresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingDetailsPresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingLocationPresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingReportPresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingReviewsPresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.ProfilePresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.RateParkingPlacePresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.SearchUsersPresenterImpl;
import co.taltevio.ptvtruck.network.interceptors.RequestInterceptor;
import co.taltevio.ptvtruck.network.interceptors.XLocateRequestInterceptor;
import co.taltevio.ptvtruck.receivers.FirebaseRegistrationService;
import co.taltevio.ptvtruck.receivers.FirebaseRegistrationService_MembersInjector;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService_MembersInjector;
import co.taltevio.ptvtruck.services.RefreshCategoriesAndFiltersService;
import co.taltevio.ptvtruck.services.RefreshCategoriesAndFiltersService_MembersInjector;
import co.taltevio.ptvtruck.ui.addparking.AddParkingComponent;
import co.taltevio.ptvtruck.ui.addparking.AddParkingFragment;
import co.taltevio.ptvtruck.ui.addparking.AddParkingFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.addparking.AddParkingModule;
import co.taltevio.ptvtruck.ui.addparking.AddParkingModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.addparking.AddParkingModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.addparking.AddParkingMvp;
import co.taltevio.ptvtruck.ui.addparking.AddParkingPresenter;
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationFragment;
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationPresenter;
import co.taltevio.ptvtruck.ui.driving.driving_location.di.DrivingLocationComponent;
import co.taltevio.ptvtruck.ui.driving.driving_location.di.DrivingLocationModule;
import co.taltevio.ptvtruck.ui.driving.driving_location.di.DrivingLocationModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestricionsPresenter;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestrictionsFragment;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestrictionsFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestrictionsMvp;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.di.DrivingRestrictionsComponent;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.di.DrivingRestrictionsModule;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.di.DrivingRestrictionsModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.di.DrivingRestrictionsModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimeFragment;
import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimeFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimeMvp;
import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimePresenter;
import co.taltevio.ptvtruck.ui.driving.driving_time.di.DrivingTimeComponent;
import co.taltevio.ptvtruck.ui.driving.driving_time.di.DrivingTimeModule;
import co.taltevio.ptvtruck.ui.driving.driving_time.di.DrivingTimeModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.driving.driving_time.di.DrivingTimeModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.eula.EulaComponent;
import co.taltevio.ptvtruck.ui.eula.EulaFragment;
import co.taltevio.ptvtruck.ui.eula.EulaFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.eula.EulaModule;
import co.taltevio.ptvtruck.ui.eula.EulaModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.eula.EulaModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.eula.EulaMvp;
import co.taltevio.ptvtruck.ui.eula.EulaPresenter;
import co.taltevio.ptvtruck.ui.favorites.FavoritesComponent;
import co.taltevio.ptvtruck.ui.favorites.FavoritesFragment;
import co.taltevio.ptvtruck.ui.favorites.FavoritesFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.favorites.FavoritesModule;
import co.taltevio.ptvtruck.ui.favorites.FavoritesModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.favorites.FavoritesModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.favorites.FavoritesMvp;
import co.taltevio.ptvtruck.ui.favorites.FavoritesPresenter;
import co.taltevio.ptvtruck.ui.filters.FiltersComponent;
import co.taltevio.ptvtruck.ui.filters.FiltersFragment;
import co.taltevio.ptvtruck.ui.filters.FiltersFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.filters.FiltersModule;
import co.taltevio.ptvtruck.ui.filters.FiltersModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.filters.FiltersModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.filters.FiltersMvp;
import co.taltevio.ptvtruck.ui.filters.FiltersPresenter;
import co.taltevio.ptvtruck.ui.friends.AddFriendsComponent;
import co.taltevio.ptvtruck.ui.friends.AddFriendsFragment;
import co.taltevio.ptvtruck.ui.friends.AddFriendsFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.friends.AddFriendsModule;
import co.taltevio.ptvtruck.ui.friends.AddFriendsModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.friends.AddFriendsModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.friends.AddFriendsMvp;
import co.taltevio.ptvtruck.ui.friends.AddFriendsPresenter;
import co.taltevio.ptvtruck.ui.friends.FriendListComponent;
import co.taltevio.ptvtruck.ui.friends.FriendListFragment;
import co.taltevio.ptvtruck.ui.friends.FriendListFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.friends.FriendListModule;
import co.taltevio.ptvtruck.ui.friends.FriendListModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.friends.FriendListModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.friends.FriendListMvp;
import co.taltevio.ptvtruck.ui.friends.FriendListPresenter;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyComponent;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyFragment;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyModule;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyMvp;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyPresenter;
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.home.HomeActivity_MembersInjector;
import co.taltevio.ptvtruck.ui.home.HomeComponent;
import co.taltevio.ptvtruck.ui.home.HomeModule;
import co.taltevio.ptvtruck.ui.home.HomeModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.home.HomeModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.home.HomeMvp;
import co.taltevio.ptvtruck.ui.home.HomePresenter;
import co.taltevio.ptvtruck.ui.home.map.HomeMapComponent;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment;
import co.taltevio.ptvtruck.ui.home.map.HomeMapFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.home.map.HomeMapModule;
import co.taltevio.ptvtruck.ui.home.map.HomeMapModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.home.map.HomeMapModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.home.map.HomeMapMvp;
import co.taltevio.ptvtruck.ui.home.map.HomeMapPresenter;
import co.taltevio.ptvtruck.ui.login.LoginChooserComponent;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment;
import co.taltevio.ptvtruck.ui.login.LoginChooserFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.login.LoginChooserModule;
import co.taltevio.ptvtruck.ui.login.LoginChooserModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.login.LoginChooserModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.login.LoginChooserMvp;
import co.taltevio.ptvtruck.ui.login.LoginChooserPresenter;
import co.taltevio.ptvtruck.ui.login.SignUpChooserComponent;
import co.taltevio.ptvtruck.ui.login.SignUpChooserFragment;
import co.taltevio.ptvtruck.ui.login.SignUpChooserFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.login.SignUpChooserModule;
import co.taltevio.ptvtruck.ui.login.SignUpChooserModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.login.SignUpChooserModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.login.SignUpChooserMvp;
import co.taltevio.ptvtruck.ui.login.SignUpChooserPresenter;
import co.taltevio.ptvtruck.ui.nearby.NearbyParkingListFragment;
import co.taltevio.ptvtruck.ui.nearby.NearbyParkingListFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.nearby.NearbyParkingListPresenter;
import co.taltevio.ptvtruck.ui.nearby.di.NearbyParkingComponent;
import co.taltevio.ptvtruck.ui.nearby.di.NearbyParkingModule;
import co.taltevio.ptvtruck.ui.nearby.di.NearbyParkingModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.notifications.NotificationsComponent;
import co.taltevio.ptvtruck.ui.notifications.NotificationsFragment;
import co.taltevio.ptvtruck.ui.notifications.NotificationsFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.notifications.NotificationsModule;
import co.taltevio.ptvtruck.ui.notifications.NotificationsModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.notifications.NotificationsModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.notifications.NotificationsMvp;
import co.taltevio.ptvtruck.ui.notifications.NotificationsPresenter;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapActivity;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapActivity_MembersInjector;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapComponent;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapModule;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapMvp;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapPresenter;
import co.taltevio.ptvtruck.ui.profile.EditProfileComponent;
import co.taltevio.ptvtruck.ui.profile.EditProfileFragment;
import co.taltevio.ptvtruck.ui.profile.EditProfileFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.profile.EditProfileModule;
import co.taltevio.ptvtruck.ui.profile.EditProfileModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.profile.EditProfileModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.profile.EditProfileMvp;
import co.taltevio.ptvtruck.ui.profile.EditProfilePresenter;
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationComponent;
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationFragment;
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationModule;
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationMvp;
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationPresenter;
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrComponent;
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrFragment;
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrModule;
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrMvp;
import co.taltevio.ptvtruck.ui.reservations.qr.ReservationQrPresenter;
import co.taltevio.ptvtruck.ui.settings.general.SettingsFragment;
import co.taltevio.ptvtruck.ui.settings.general.SettingsFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.settings.general.SettingsPresenter;
import co.taltevio.ptvtruck.ui.settings.general.SettingsPresenterImpl;
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsComponent;
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsModule;
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationComponent;
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationFragment;
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationModule;
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationMvp;
import co.taltevio.ptvtruck.ui.settings.kravag.activation.KravagActivationPresenter;
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailComponent;
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailFragment;
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailModule;
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailMvp;
import co.taltevio.ptvtruck.ui.settings.kravag.email.KravagEmailPresenter;
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainComponent;
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainFragment;
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainModule;
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainMvp;
import co.taltevio.ptvtruck.ui.settings.kravag.main.KravagMainPresenter;
import co.taltevio.ptvtruck.ui.settings.language.LanguageFragment;
import co.taltevio.ptvtruck.ui.settings.language.LanguageFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.settings.language.LanguageSelectionPresenter;
import co.taltevio.ptvtruck.ui.settings.language.LanguageSelectionPresenterImpl;
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionComponent;
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionModule;
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionModule_ProvideLanguageViewFactory;
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyComponent;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyFragment;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyModule;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyMvp;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyPresenter;
import co.taltevio.ptvtruck.ui.signup.SignUpComponent;
import co.taltevio.ptvtruck.ui.signup.SignUpFragment;
import co.taltevio.ptvtruck.ui.signup.SignUpFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.signup.SignUpModule;
import co.taltevio.ptvtruck.ui.signup.SignUpModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.signup.SignUpModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.signup.SignUpMvp;
import co.taltevio.ptvtruck.ui.signup.SignUpPresenter;
import co.taltevio.ptvtruck.ui.splash.SplashActivity;
import co.taltevio.ptvtruck.ui.splash.SplashActivity_MembersInjector;
import co.taltevio.ptvtruck.ui.splash.SplashComponent;
import co.taltevio.ptvtruck.ui.splash.SplashModule;
import co.taltevio.ptvtruck.ui.splash.SplashModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.splash.SplashModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.splash.SplashMvp;
import co.taltevio.ptvtruck.ui.splash.SplashPresenter;
import co.taltevio.ptvtruck.ui.update.UpdateActivity;
import co.taltevio.ptvtruck.ui.update.UpdateActivity_MembersInjector;
import co.taltevio.ptvtruck.ui.update.UpdateComponent;
import co.taltevio.ptvtruck.ui.update.UpdateModule;
import co.taltevio.ptvtruck.ui.update.UpdateModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.update.UpdateModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.update.UpdateMvp;
import co.taltevio.ptvtruck.ui.update.UpdatePresenter;
import co.taltevio.ptvtruck.ui.webview.WebViewComponent;
import co.taltevio.ptvtruck.ui.webview.WebViewFragment;
import co.taltevio.ptvtruck.ui.webview.WebViewFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.webview.WebViewModule;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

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
 *
 * Component for the app's object graph: it builds every interactor on request from the modules and
 * providers held in its fields. None of the getters keep what they build, so each call returns a
 * freshly made object and callers must not expect two calls to share state.
 *
 * Root component: app-wide bindings live in the Provider fields, and each nested *ComponentImpl is
 * a subcomponent for one screen or service that reads those fields through the enclosing instance.
 * The module and provider fields must be set before any subcomponent is built, or the first inject
 * call fails with a NullPointerException.
 *
 * Dagger-generated root component; each nested *ComponentImpl is a subcomponent that reads the
 * root's provider fields directly, so those fields must be initialized before any subcomponent
 * injects.
 *
 * Dagger app component that wires each screen's fragment to its presenter. Every scoped field here
 * is a Provider, so each .get() call returns whatever instance that binding's scope decides.
 * Unscoped values such as interactors and presenters are built fresh on every call.
 *
 * Root graph for the app. Module instances and providers held here are shared by every nested
 * subcomponent below, which reach them through the enclosing instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept from the Builder because getPrivacyDataManager calls this module's provide method
   * directly on every request; no provider for it is created in initialize.
   */
  private PrivacyDataManagerModule privacyDataManagerModule;

  /**
   * Kept so the private getters and SplashComponentImpl can call AppModule's provideContext and
   * provideGeoCoder directly. It is the same reference that initialize reads from the Builder, so
   * both paths use one module object.
   */
  private AppModule appModule;

  /**
   * Used directly, not through a Provider, so every fragment injected with a map gets the result
   * of a fresh proxyProvideMap call unless the module itself reuses an instance.
   *
   * The MapModule instance is held directly instead of behind a Provider; proxyProvideMap calls
   * the module method on every injection that needs the map.
   */
  private MapModule mapModule;

  /**
   * Passed to every InteractorsModule proxy call in the getX interactor getters. That call takes a
   * concrete interactor and returns the Interactors-typed binding the presenters receive.
   */
  private InteractorsModule interactorsModule;

  /**
   * Used directly to read the truck endpoint for the application object, SplashPresenter and
   * ParkingDetailsFragment. The endpoint factories built in initialize wrap this same module
   * instance.
   */
  private HostModule hostModule;

  /**
   * Each provider is dereferenced with get() inside the builders. A provider left null throws
   * NullPointerException on the first getter that needs it, not when this component is created.
   *
   * Shared providers are resolved with get() at each injection; whether a call returns a shared or
   * fresh instance depends on the provider's binding, not on this class.
   *
   * Held as a Provider rather than an instance so each subcomponent asks for the value at
   * injection time. A scoped binding behind it then hands every screen the same object.
   */
  private Provider<PreferencesStore> providePreferencesStoreProvider;

  /**
   * Cached by DoubleCheck, so SplashPresenter, LanguageSelectionPresenterImpl and HomeActivity all
   * receive the one AvailableLanguages object this component builds.
   */
  private Provider<AvailableLanguages> provideAvailableLanguagesProvider;

  /**
   * Cached executor given to the ApiService, GoogleService and XLocateService factories and passed
   * straight to DrivingModePresenterImpl. The advertisement service factory is not given it.
   */
  private Provider<Executor> provideCallbackExecutorProvider;

  /**
   * One cached OkHttp Dispatcher that both the plain and the pinned OkHttpClient factories
   * capture, so asynchronous calls from either client are queued through the same dispatcher.
   */
  private Provider<Dispatcher> provideDispatcherProvider;

  /**
   * Single cached timeout value from HostModule, read by both OkHttpClient factories so the two
   * clients are built with the same value.
   */
  private Provider<Integer> provideNetworkTimeoutProvider;

  /**
   * Cached converter factory shared by all four Retrofit service factories, so every service
   * parses responses with the same converter.
   */
  private Provider<Converter.Factory> provideConverterFactoryProvider;

  /**
   * Cached Gson captured by the preferences store factory and returned by gson(). Because it is
   * cached, callers of gson() get the same instance the preferences store was given.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls HostModule's truck endpoint method again. Only
   * the ApiService factory captures it, and that factory's result is cached.
   */
  private HostModule_ProvideTruckEndpointFactory provideTruckEndpointProvider;

  /**
   * Cached interceptor captured only by the ApiService factory. The XLocate service has its own
   * interceptor type and field.
   */
  private Provider<RequestInterceptor> provideApiServiceInterceptorProvider;

  /**
   * Client built from the Android Resources provider plus the shared timeout and dispatcher. Of
   * the services built here, only XLocateService is given this client.
   */
  private Provider<OkHttpClient> providePinnedOkHttpClientProvider;

  /**
   * Cached ApiService: every ...2 interactor getter that takes an ApiService, plus the Firebase
   * registration and categories refresh injections, call get() on this provider and so share one
   * instance.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Unscoped endpoint factory read only by the advertisement service factory, whose result is
   * cached.
   */
  private HostModule_ProvideAdvertisementEndpointFactory provideAdvertisementEndpointProvider;

  /**
   * Plain client shared by the ApiService, GoogleService and AdvertisementService factories;
   * XLocateService uses the pinned client instead.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached service behind NextAdvertisementInteractor and ReportActionAdvertisementInteractor.
   */
  private Provider<AdvertisementService> provideAdvertisementServiceProvider;

  /**
   * Unscoped endpoint factory captured only by the XLocate service factory.
   */
  private HostModule_ProvideXLocateEndpointFactory provideXLocateEndpointProvider;

  /**
   * Interceptor for the XLocate service, cached separately from the ApiService interceptor.
   */
  private Provider<XLocateRequestInterceptor> provideXLocateServiceInterceptorProvider;

  /**
   * Cached XLocate service shared by ParkingLocationInteractor and XLocateAddressInteractor.
   */
  private Provider<XLocateService> provideXLocateServiceProvider;

  /**
   * Unscoped endpoint factory captured only by the Google service factory.
   */
  private HostModule_ProvideGoogleEndpointFactory provideGoogleEndpointProvider;

  /**
   * Cached service shared by the three Google place interactors. Its factory is given no request
   * interceptor, unlike the ApiService and XLocate factories.
   */
  private Provider<GoogleService> provideGoogleServiceProvider;

  /**
   * Unscoped, so each get() calls AppModule's provideContext again. It is assigned first in
   * initialize because the location, preferences, analytics, resources, environment and all four
   * service factories capture it.
   */
  private AppModule_ProvideContextFactory provideContextProvider;

  /**
   * Cached IBeacon manager built from the preferences store. The application, HomeActivity,
   * KravagReservationFragment and KravagReservationPresenter all receive this one instance.
   */
  private Provider<IBeaconManager> provideIBeaconManagerProvider;

  /**
   * Assigned inside the AndroidResourceManager_Factory line of initialize, then read again by the
   * pinned OkHttpClient factory further down. That later line works only because this assignment
   * runs first.
   */
  private AppModule_ProvideResourcesFactory provideResourcesProvider;

  /**
   * Unscoped factory for the concrete resource manager; consumers read the cached
   * provideResourceManagerProvider that wraps it.
   */
  private AndroidResourceManager_Factory androidResourceManagerProvider;

  /**
   * Cached ResourceManager given to the add-parking, search-users, rate-parking, friend-profile
   * and add-friends presenters.
   */
  private Provider<ResourceManager> provideResourceManagerProvider;

  /**
   * Unscoped factory that builds the Android environment manager from the context provider.
   */
  private AndroidEnvironmentManager_Factory androidEnvironmentManagerProvider;

  /**
   * Cached environment manager whose only reader is UpdatePresenter.
   */
  private Provider<EnvironmentManager> provideEnvironmentManagerProvider;

  /**
   * Cached DatabaseManager whose only reader is NearbyParkingListPresenter.
   */
  private Provider<DatabaseManager> providesDatabaseManagerProvider;

  /**
   * Cached flavor configuration, injected only into the application object.
   */
  private Provider<AppConfig> provideAppConfigProvider;

  /**
   * Cached AuthorizedUser shared by GetUserPrivacySettingsInteractor,
   * UpdateUserPrivacySettingsInteractor and TranslationInteractor, so all three hold the same user
   * object.
   */
  private Provider<AuthorizedUser> provideCurrentUserProvider;

  /**
   * Cached, so the application, the privacy data manager, ParkingLocationPresenterImpl and
   * AddParkingPresenter all work with one TruckLocationManager.
   */
  private Provider<TruckLocationManager> provideLocationManagerProvider;

  /**
   * Cached map utils shared by NearbyParkingListPresenter, HomeMapPresenter and HomeMapFragment.
   */
  private Provider<TruckMapUtils> provideMapUtilsProvider;

  /**
   * Unscoped: each get() calls ManagersModule with a FirebaseAnalyticsManager from the factory
   * below. Only the analytics set reads it.
   */
  private ManagersModule_ProvideFirebaseAnalyticsManagerFactory provideFirebaseAnalyticsManagerProvider;

  /**
   * Unscoped factory that constructs a new FirebaseAnalyticsManager from the context on each
   * get().
   */
  private FirebaseAnalyticsManager_Factory firebaseAnalyticsManagerProvider;

  /**
   * Cached Adjust manager; adjustAnalyticsManager(), the JsHandler getters and every presenter
   * that takes one receive the same instance.
   */
  private Provider<AdjustAnalyticsManager> provideAdjustAnalyticsManagerProvider;

  /**
   * Set with exactly one member, the Firebase manager, read only by the delegate factory below.
   */
  private Provider<Set<AnalyticsManager>> setOfAnalyticsManagerProvider;

  /**
   * Unscoped delegate factory over the analytics set; consumers read the cached provider on the
   * next field instead.
   */
  private AnalyticsManagerDelegate_Factory analyticsManagerDelegateProvider;

  /**
   * Cached AnalyticsManager delegate. Because DoubleCheck builds it once, the set and its Firebase
   * manager are also built only once through this path.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerDelegateProvider;

  /**
   * Cached RxSchedulers shared by most presenters and by the web view and Firebase registration
   * injections.
   */
  private Provider<RxSchedulers> provideSchedulersProvider;

  /**
   * Copies only the five modules that private getters or subcomponents call directly. The other
   * nine are read from the Builder inside initialize and not kept as fields.
   */
  private DaggerAppComponent(Builder builder) {
    this.hostModule = builder.hostModule;

    this.interactorsModule = builder.interactorsModule;

    this.privacyDataManagerModule = builder.privacyDataManagerModule;

    this.appModule = builder.appModule;

    this.mapModule = builder.mapModule;

    // Runs last, so every provider field is set before the constructor returns. No getter or
    // subcomponent can run before then, because the instance is not yet reachable from outside.
    initialize(builder);
  }

    /**
     * Returns an empty Builder. Any module left unset receives a default instance in build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a graph from default module instances only, the same as builder().build() with no
     * setter called.
     */
    public static AppComponent create() {
        return new Builder().build();
    }

    /**
     * Two-step pattern shared by every interactor pair below: the ...2 getter constructs the
     * concrete class, and this getter passes it through the InteractorsModule provide method.
     * Nothing is cached, so each call constructs a new AppCountsInteractor. SettingsPresenterImpl
     * is its only consumer.
     */
    private Interactors.AppCountsInteractor getAppCountsInteractor() {
        return InteractorsModule_ProvideAppCountsInteractorFactory.proxyProvideAppCountsInteractor(interactorsModule, getAppCountsInteractor2());
    }

    /**
     * Constructs a new FirebaseAnalyticsManager on each call, separate from the one held inside
     * the cached analytics delegate. Only the AnalyticsGdprManager getters in the privacy,
     * settings-privacy and home subcomponents call it.
     */
    private FirebaseAnalyticsManager getFirebaseAnalyticsManager() {
        return new FirebaseAnalyticsManager(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    }

    /**
     * Friend request binding used by the search-users, notifications, friend-profile and
     * add-friends presenters. Each presenter gets its own instance.
     */
    private Interactors.FriendRequestInteractor getFriendRequestInteractor() {
        return InteractorsModule_ProvideFriendRequestInteractorFactory.proxyProvideFriendRequestInteractor(interactorsModule, getFriendRequestInteractor2());
    }

    /**
     * Calls AppModule's provideGeoCoder with a fresh provideContext result on every call.
     * ParkingLocationPresenterImpl is the only consumer.
     */
    private Geocoder getGeocoder() {
        return AppModule_ProvideGeoCoderFactory.proxyProvideGeoCoder(appModule, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
    }

    /**
     * Privacy settings read binding for PrivacyPresenter, SettingsPrivacyPresenter and
     * HomePresenter. Each of these gets a separately built interactor.
     */
    private Interactors.GetUserPrivacySettingsInteractor getGetUserPrivacySettingsInteractor() {
        return InteractorsModule_ProvideGetUserPrivacySettingsInteractorFactory.proxyProvideGetUserPrivacySettingsInteractor(interactorsModule, getGetUserPrivacySettingsInteractor2());
    }

    /**
     * Friend list binding consumed only by FriendListPresenter.
     */
    private Interactors.FriendListInteractor getFriendListInteractor() {
        return InteractorsModule_ProvideFriendListInteractorFactory.proxyProvideFriendListInteractor(interactorsModule, getFriendListInteractor2());
    }

    /**
     * Concrete friend list interactor over the shared cached ApiService.
     */
    private FriendListInteractor getFriendListInteractor2() {
        return new FriendListInteractor(provideApiServiceProvider.get());
    }

    /**
     * Concrete app counts interactor; its only dependency is the shared ApiService.
     */
    private AppCountsInteractor getAppCountsInteractor2() {
        return new AppCountsInteractor(provideApiServiceProvider.get());
    }

    /**
     * Invitation binding consumed only by KravagEmailPresenter.
     */
    private Interactors.CommunityInvitationInteractor getCommunityInvitationInteractor() {
        return InteractorsModule_ProvideCommunityInvitationInteractorFactory.proxyProvideCommunityInvitationInteractor(interactorsModule, getCommunityInvitationInteractor2());
    }

    /**
     * Concrete invitation interactor over the shared ApiService.
     */
    private CommunityInvitationInteractor getCommunityInvitationInteractor2() {
        return new CommunityInvitationInteractor(provideApiServiceProvider.get());
    }

    /**
     * Activation binding consumed only by KravagActivationPresenter.
     */
    private Interactors.CommunityActivationInteractor getCommunityActivationInteractor() {
        return InteractorsModule_ProvideCommunityActivationInteractorFactory.proxyProvideCommunityActivationInteractor(interactorsModule, getCommunityActivationInteractor2());
    }

    /**
     * Concrete activation interactor over the shared ApiService.
     */
    private CommunityActivationInteractor getCommunityActivationInteractor2() {
        return new CommunityActivationInteractor(provideApiServiceProvider.get());
    }

    /**
     * Corridor search binding consumed only by DrivingModePresenterImpl.
     */
    private Interactors.CorridorSearchInteractor getCorridorSearchInteractor() {
        return InteractorsModule_ProvideCorridorSearchInteractorFactory.proxyProvideCorridorSearchInteractor(interactorsModule, getCorridorSearchInteractor2());
    }

    /**
     * Concrete corridor search interactor over the shared ApiService.
     */
    private CorridorSearchInteractor getCorridorSearchInteractor2() {
        return new CorridorSearchInteractor(provideApiServiceProvider.get());
    }

    /**
     * Occupancy read binding consumed only by DrivingModePresenterImpl.
     */
    private Interactors.GetParkingOccupanciesInteractor getGetParkingOccupanciesInteractor() {
        return InteractorsModule_ProvideGetParkingOccupanciesInteractorFactory.proxyProvideGetParkingOccupanciesInteractor(interactorsModule, getGetParkingOccupanciesInteractor2());
    }

    /**
     * Concrete occupancy read interactor over the shared ApiService.
     */
    private GetParkingOccupanciesInteractor getGetParkingOccupanciesInteractor2() {
        return new GetParkingOccupanciesInteractor(provideApiServiceProvider.get());
    }

    /**
     * Friends' locations binding consumed only by DrivingModePresenterImpl.
     */
    private Interactors.GetFriendsLocationsInteractor getGetFriendsLocationsInteractor() {
        return InteractorsModule_ProvideGetFriendsLocationsInteractorFactory.proxyProvideGetFriendsLocationsInteractor(interactorsModule, getGetFriendsLocationsInteractor2());
    }

    /**
     * Concrete friends' locations interactor over the shared ApiService.
     */
    private GetFriendsLocationsInteractor getGetFriendsLocationsInteractor2() {
        return new GetFriendsLocationsInteractor(provideApiServiceProvider.get());
    }

    /**
     * Create-parking binding consumed only by AddParkingPresenter.
     */
    private Interactors.CreateNewParkingInteractor getCreateNewParkingInteractor() {
        return InteractorsModule_ProvideCreateNewParkingInteractorFactory.proxyProvideCreateNewParkingInteractor(interactorsModule, getCreateNewParkingInteractor2());
    }

    /**
     * Concrete create-parking interactor over the shared ApiService.
     */
    private CreateNewParkingInteractor getCreateNewParkingInteractor2() {
        return new CreateNewParkingInteractor(provideApiServiceProvider.get());
    }

    /**
     * Account deletion binding consumed only by SettingsPrivacyPresenter.
     */
    private Interactors.DeleteUserAccountInteractor getDeleteUserAccountInteractor() {
        return InteractorsModule_ProvideDeleteUserAccountInteractorFactory.proxyProvideDeleteUserAccountInteractor(interactorsModule, getDeleteUserAccountInteractor2());
    }

    /**
     * Concrete account deletion interactor over the shared ApiService.
     */
    private DeleteUserAccountInteractor getDeleteUserAccountInteractor2() {
        return new DeleteUserAccountInteractor(provideApiServiceProvider.get());
    }

    /**
     * Concrete friend request interactor over the shared ApiService, wrapped by
     * getFriendRequestInteractor.
     */
    private FriendRequestInteractor getFriendRequestInteractor2() {
        return new FriendRequestInteractor(provideApiServiceProvider.get());
    }

    /**
     * Friend profile binding consumed only by FriendProfilePresenterImpl.
     */
    private Interactors.FriendProfileInteractor getFriendProfileInteractor() {
        return InteractorsModule_ProvideFriendProfileInteractorFactory.proxyProvideFriendProfileInteractor(interactorsModule, getFriendProfileInteractor2());
    }

    /**
     * Concrete friend profile interactor over the shared ApiService.
     */
    private FriendProfileInteractor getFriendProfileInteractor2() {
        return new FriendProfileInteractor(provideApiServiceProvider.get());
    }

    /**
     * Contact list binding consumed only by AddFriendsPresenter.
     */
    private Interactors.ContactListInteractor getContactListInteractor() {
        return InteractorsModule_ProvideContactListInteractorFactory.proxyProvideContactListInteractor(interactorsModule, getContactListInteractor2());
    }

    /**
     * Concrete contact list interactor over the shared ApiService.
     */
    private ContactListInteractor getContactListInteractor2() {
        return new ContactListInteractor(provideApiServiceProvider.get());
    }

    /**
     * Parking details binding used by AddParkingPresenter, ParkingDetailsPresenterImpl and
     * FriendsHerePresenterImpl, each getting its own instance.
     */
    private Interactors.GetParkingDetailsInteractor getGetParkingDetailsInteractor() {
        return InteractorsModule_ProvideGetParkingDetailsInteractorFactory.proxyProvideGetParkingDetailsInteractor(interactorsModule, getGetParkingDetailsInteractor2());
    }

    /**
     * Concrete parking details interactor over the shared ApiService.
     */
    private GetParkingDetailsInteractor getGetParkingDetailsInteractor2() {
        return new GetParkingDetailsInteractor(provideApiServiceProvider.get());
    }

    /**
     * Review list binding used by ParkingReviewsPresenterImpl and ParkingDetailsPresenterImpl.
     */
    private Interactors.GetParkingPlaceReviewsInteractor getGetParkingPlaceReviewsInteractor() {
        return InteractorsModule_ProvideGetParkingPlaceReviewsInteractorFactory.proxyProvideGetParkingPlaceReviewsInteractor(interactorsModule, getGetParkingPlaceReviewsInteractor2());
    }

    /**
     * Concrete review list interactor over the shared ApiService.
     */
    private GetParkingPlaceReviewsInteractor getGetParkingPlaceReviewsInteractor2() {
        return new GetParkingPlaceReviewsInteractor(provideApiServiceProvider.get());
    }

    /**
     * New-review binding consumed only by RateParkingPlacePresenterImpl.
     */
    private Interactors.CreateNewReviewInteractor getCreateNewReviewInteractor() {
        return InteractorsModule_ProvideCreateNewReviewInteractorFactory.proxyProvideCreateNewReviewInteractor(interactorsModule, getCreateNewReviewInteractor2());
    }

    /**
     * Concrete new-review interactor over the shared ApiService.
     */
    private CreateNewReviewInteractor getCreateNewReviewInteractor2() {
        return new CreateNewReviewInteractor(provideApiServiceProvider.get());
    }

    /**
     * Review deletion binding consumed only by ParkingDetailsPresenterImpl.
     */
    private Interactors.DeleteReviewInteractor getDeleteReviewInteractor() {
        return InteractorsModule_ProvideDeleteReviewInteractorFactory.proxyProvideDeleteReviewInteractor(interactorsModule, getDeleteReviewInteractor2());
    }

    /**
     * Concrete review deletion interactor over the shared ApiService.
     */
    private DeleteReviewInteractor getDeleteReviewInteractor2() {
        return new DeleteReviewInteractor(provideApiServiceProvider.get());
    }

    /**
     * Review edit binding consumed only by RateParkingPlacePresenterImpl.
     */
    private Interactors.EditReviewInteractor getEditReviewInteractor() {
        return InteractorsModule_ProvideEditReviewInteractorFactory.proxyProvideEditReviewInteractor(interactorsModule, getEditReviewInteractor2());
    }

    /**
     * Concrete review edit interactor over the shared ApiService.
     */
    private EditReviewInteractor getEditReviewInteractor2() {
        return new EditReviewInteractor(provideApiServiceProvider.get());
    }

    /**
     * Favorites read binding used by the sign-up chooser, login chooser and favorites presenters.
     */
    private Interactors.GetFavoritesInteractor getGetFavoritesInteractor() {
        return InteractorsModule_ProvideGetFavoritesInteractorFactory.proxyProvideGetFavoritesInteractor(interactorsModule, getGetFavoritesInteractor2());
    }

    /**
     * Concrete favorites read interactor over the shared ApiService.
     */
    private GetFavoritesInteractor getGetFavoritesInteractor2() {
        return new GetFavoritesInteractor(provideApiServiceProvider.get());
    }

    /**
     * Check-in binding consumed only by CheckInPresenterImpl.
     */
    private Interactors.CheckInInteractor getCheckInInteractor() {
        return InteractorsModule_ProvideCheckInInteractorFactory.proxyProvideCheckInInteractor(interactorsModule, getCheckInInteractor2());
    }

    /**
     * Concrete check-in interactor over the shared ApiService.
     */
    private CheckInInteractor getCheckInInteractor2() {
        return new CheckInInteractor(provideApiServiceProvider.get());
    }

    /**
     * Profile edit binding with the most consumers here: both web view fragments, the language
     * selection, sign-up chooser, login chooser and edit profile presenters. Each consumer
     * receives a separate instance.
     */
    private Interactors.EditProfileInteractor getEditProfileInteractor() {
        return InteractorsModule_ProvideEditProfileInteractorFactory.proxyProvideEditProfileInteractor(interactorsModule, getEditProfileInteractor2());
    }

    /**
     * Concrete profile edit interactor over the shared ApiService.
     */
    private EditProfileInteractor getEditProfileInteractor2() {
        return new EditProfileInteractor(provideApiServiceProvider.get());
    }

    /**
     * Terms read binding used by the sign-up chooser, login chooser and home presenters.
     */
    private Interactors.GetTermsOfServiceInteractor getGetTermsOfServiceInteractor() {
        return InteractorsModule_ProvideGetTermsOfServiceInteractorFactory.proxyProvideGetTermsOfServiceInteractor(interactorsModule, getGetTermsOfServiceInteractor2());
    }

    /**
     * Concrete terms read interactor over the shared ApiService.
     */
    private GetTermsOfServiceInteractor getGetTermsOfServiceInteractor2() {
        return new GetTermsOfServiceInteractor(provideApiServiceProvider.get());
    }

    /**
     * Email login binding consumed only by LoginChooserPresenter.
     */
    private Interactors.EmailLoginInteractor getEmailLoginInteractor() {
        return InteractorsModule_ProvideEmailLoginInteractorFactory.proxyProvideEmailLoginInteractor(interactorsModule, getEmailLoginInteractor2());
    }

    /**
     * Concrete email login interactor over the shared ApiService.
     */
    private EmailLoginInteractor getEmailLoginInteractor2() {
        return new EmailLoginInteractor(provideApiServiceProvider.get());
    }

    /**
     * Email sign-up binding consumed only by SignUpPresenter.
     */
    private Interactors.EmailSignUpInteractor getEmailSignUpInteractor() {
        return InteractorsModule_ProvideEmailSignUpInteractorFactory.proxyProvideEmailSignUpInteractor(interactorsModule, getEmailSignUpInteractor2());
    }

    /**
     * Concrete email sign-up interactor over the shared ApiService.
     */
    private EmailSignUpInteractor getEmailSignUpInteractor2() {
        return new EmailSignUpInteractor(provideApiServiceProvider.get());
    }

    /**
     * Takes the cached AuthorizedUser as well as the ApiService, so privacy settings reads are
     * tied to the same user object the update and translation interactors see.
     */
    private GetUserPrivacySettingsInteractor getGetUserPrivacySettingsInteractor2() {
        return new GetUserPrivacySettingsInteractor(provideApiServiceProvider.get(), provideCurrentUserProvider.get());
    }

  /**
   * Find-place binding used by HomeMapPresenter and DrivingLocationPresenter.
   */
  private Interactors.GoogleFindPlaceInteractor getGoogleFindPlaceInteractor() {
    return InteractorsModule_GoogleFindPlaceInteractorFactory.proxyGoogleFindPlaceInteractor(
        interactorsModule, getGoogleFindPlaceInteractor2());
  }

  /**
   * Built on the cached GoogleService rather than the ApiService, so its requests go through the
   * plain client with no request interceptor.
   */
  private GoogleFindPlaceInteractor getGoogleFindPlaceInteractor2() {
    return new GoogleFindPlaceInteractor(provideGoogleServiceProvider.get());
  }

  /**
   * Place details binding consumed only by HomeMapPresenter.
   */
  private Interactors.GooglePlaceDetailsInteractor getGooglePlaceDetailsInteractor() {
    return InteractorsModule_ProvideGooglePlaceDetailsInteractorFactory
        .proxyProvideGooglePlaceDetailsInteractor(
            interactorsModule, getGooglePlaceDetailsInteractor2());
  }

  /**
   * Concrete place details interactor over the shared GoogleService.
   */
  private GooglePlaceDetailsInteractor getGooglePlaceDetailsInteractor2() {
    return new GooglePlaceDetailsInteractor(provideGoogleServiceProvider.get());
  }

  /**
   * Place prediction binding used by HomeMapPresenter and DrivingLocationPresenter.
   */
  private Interactors.GooglePlacesPredictionInteractor getGooglePlacesPredictionInteractor() {
    return InteractorsModule_ProvideGooglePlacesPredictionInteractorFactory
        .proxyProvideGooglePlacesPredictionInteractor(
            interactorsModule, getGooglePlacesPredictionInteractor2());
  }

  /**
   * Concrete prediction interactor over the shared GoogleService.
   */
  private GooglePlacesPredictionInteractor getGooglePlacesPredictionInteractor2() {
    return new GooglePlacesPredictionInteractor(provideGoogleServiceProvider.get());
  }

  /**
   * Honk binding consumed only by FriendProfilePresenterImpl.
   */
  private Interactors.HonkInteractor getHonkInteractor() {
    return InteractorsModule_ProvideHonkInteractorFactory.proxyProvideHonkInteractor(
        interactorsModule, getHonkInteractor2());
  }

  /**
   * Concrete honk interactor over the shared ApiService.
   */
  private HonkInteractor getHonkInteractor2() {
    return new HonkInteractor(provideApiServiceProvider.get());
  }

  /**
   * Own-profile binding used by KravagMainPresenter, ParkingDetailsPresenterImpl and
   * MyProfilePresenterImpl.
   */
  private Interactors.MyProfileInteractor getMyProfileInteractor() {
    return InteractorsModule_ProvideMyProfileInteractorFactory.proxyProvideMyProfileInteractor(
        interactorsModule, getMyProfileInteractor2());
  }

  /**
   * Concrete own-profile interactor over the shared ApiService.
   */
  private MyProfileInteractor getMyProfileInteractor2() {
    return new MyProfileInteractor(provideApiServiceProvider.get());
  }

  /**
   * Nearby parking binding consumed only by NearbyParkingListPresenter.
   */
  private Interactors.NearbyParkingPlacesInteractor getNearbyParkingPlacesInteractor() {
    return InteractorsModule_ProvideNearbyParkingPlacesInteractorFactory
        .proxyProvideNearbyParkingPlacesInteractor(
            interactorsModule, getNearbyParkingPlacesInteractor2());
  }

  /**
   * Concrete nearby parking interactor over the shared ApiService.
   */
  private NearbyParkingPlacesInteractor getNearbyParkingPlacesInteractor2() {
    return new NearbyParkingPlacesInteractor(provideApiServiceProvider.get());
  }

  /**
   * Advertisement fetch binding consumed only by HomePresenter.
   */
  private Interactors.NextAdvertisementInteractor getNextAdvertisementInteractor() {
    return InteractorsModule_ProvideNextAdvertisementInteractorFactory
        .proxyProvideNextAdvertisementInteractor(
            interactorsModule, getNextAdvertisementInteractor2());
  }

  /**
   * Needs both the cached AdvertisementService and a PrivacyDataManager. That manager comes from a
   * separate getPrivacyDataManager call, not the one HomePresenter receives directly.
   */
  private NextAdvertisementInteractor getNextAdvertisementInteractor2() {
    return new NextAdvertisementInteractor(
        provideAdvertisementServiceProvider.get(), getPrivacyDataManager());
  }

  /**
   * Notifications binding consumed only by NotificationsPresenter.
   */
  private Interactors.NotificationsInteractor getNotificationsInteractor() {
    return InteractorsModule_ProvideNotificationsInteractorFactory
        .proxyProvideNotificationsInteractor(
            interactorsModule, getNotificationsInteractor2());
  }

  /**
   * Concrete notifications interactor over the shared ApiService.
   */
  private NotificationsInteractor getNotificationsInteractor2() {
    return new NotificationsInteractor(provideApiServiceProvider.get());
  }

  /**
   * Parking location binding consumed only by ParkingLocationPresenterImpl.
   */
  private Interactors.ParkingLocationInteractor getParkingLocationInteractor() {
    return InteractorsModule_ProvideParkingLocationInteractorFactory
        .proxyProvideParkingLocationInteractor(
            interactorsModule, getParkingLocationInteractor2());
  }

  /**
   * Built on the cached XLocateService, so its requests use the pinned client and the XLocate
   * interceptor.
   */
  private ParkingLocationInteractor getParkingLocationInteractor2() {
    return new ParkingLocationInteractor(provideXLocateServiceProvider.get());
  }

  /**
   * Calls PrivacyDataManagerModule's provide method with the cached location manager on every
   * call. It is used by the advertisement interactor and by HomePresenter, and each use is a
   * separate call.
   */
  private PrivacyDataManager getPrivacyDataManager() {
    return PrivacyDataManagerModule_ProvidePrivacyDataManagerFactory
        .proxyProvidePrivacyDataManager(
            privacyDataManagerModule, provideLocationManagerProvider.get());
  }

  /**
   * Terms acceptance binding consumed only by EulaPresenter.
   */
  private Interactors.PutTermsOfServiceInteractor getPutTermsOfServiceInteractor() {
    return InteractorsModule_ProvidePutTermsOfServiceInteractorFactory
        .proxyProvidePutTermsOfServiceInteractor(
            interactorsModule, getPutTermsOfServiceInteractor2());
  }

  /**
   * Concrete terms acceptance interactor over the shared ApiService.
   */
  private PutTermsOfServiceInteractor getPutTermsOfServiceInteractor2() {
    return new PutTermsOfServiceInteractor(provideApiServiceProvider.get());
  }

  /**
   * Device removal binding used by SettingsPrivacyPresenter and HomePresenter.
   */
  private Interactors.RemoveDeviceInteractor getRemoveDeviceInteractor() {
    return InteractorsModule_ProvideRemoveDeviceInteractorFactory
        .proxyProvideRemoveDeviceInteractor(
            interactorsModule, getRemoveDeviceInteractor2());
  }

  /**
   * Concrete device removal interactor over the shared ApiService.
   */
  private RemoveDeviceInteractor getRemoveDeviceInteractor2() {
    return new RemoveDeviceInteractor(provideApiServiceProvider.get());
  }

  /**
   * Favorite removal binding consumed only by ParkingDetailsPresenterImpl.
   */
  private Interactors.RemoveParkingFavoritesInteractor getRemoveParkingFavoritesInteractor() {
    return InteractorsModule_ProvideRemoveParkingFavoritesInteractorFactory
        .proxyProvideRemoveParkingFavoritesInteractor(
            interactorsModule, getRemoveParkingFavoritesInteractor2());
  }

  /**
   * Concrete favorite removal interactor over the shared ApiService.
   */
  private RemoveParkingFavoritesInteractor getRemoveParkingFavoritesInteractor2() {
    return new RemoveParkingFavoritesInteractor(provideApiServiceProvider.get());
  }

  /**
   * Advertisement action binding consumed only by HomePresenter.
   */
  private Interactors.ReportActionAdvertisementInteractor getReportActionAdvertisementInteractor() {
    return InteractorsModule_ProvideReportActionAdvertisementInteractorFactory
        .proxyProvideReportActionAdvertisementInteractor(
            interactorsModule, getReportActionAdvertisementInteractor2());
  }

  /**
   * Built on the cached AdvertisementService; unlike NextAdvertisementInteractor it takes no
   * PrivacyDataManager.
   */
  private ReportActionAdvertisementInteractor getReportActionAdvertisementInteractor2() {
    return new ReportActionAdvertisementInteractor(provideAdvertisementServiceProvider.get());
  }

  /**
   * Parking place report binding consumed only by ParkingReportPresenterImpl.
   */
  private Interactors.ReportParkingPlaceInteractor getReportParkingPlaceInteractor() {
    return InteractorsModule_ProvideReportParkingPlaceInteractorFactory
        .proxyProvideReportParkingPlaceInteractor(
            interactorsModule, getReportParkingPlaceInteractor2());
  }

  /**
   * Concrete parking place report interactor over the shared ApiService.
   */
  private ReportParkingPlaceInteractor getReportParkingPlaceInteractor2() {
    return new ReportParkingPlaceInteractor(provideApiServiceProvider.get());
  }

  /**
   * Review report binding used by ParkingReviewsPresenterImpl and ParkingDetailsPresenterImpl.
   */
  private Interactors.ReportParkingReviewInteractor getReportParkingReviewInteractor() {
    return InteractorsModule_ProvideReportParkingReviewInteractorFactory
        .proxyProvideReportParkingReviewInteractor(
            interactorsModule, getReportParkingReviewInteractor2());
  }

  /**
   * Concrete review report interactor over the shared ApiService.
   */
  private ReportParkingReviewInteractor getReportParkingReviewInteractor2() {
    return new ReportParkingReviewInteractor(provideApiServiceProvider.get());
  }

  /**
   * User location report binding consumed only by DrivingModePresenterImpl.
   */
  private Interactors.ReportUserLocationInteractor getReportUserLocationInteractor() {
    return InteractorsModule_ProvideReportUserLocationInteractorFactory
        .proxyProvideReportUserLocationInteractor(
            interactorsModule, getReportUserLocationInteractor2());
  }

  /**
   * Concrete user location report interactor over the shared ApiService.
   */
  private ReportUserLocationInteractor getReportUserLocationInteractor2() {
    return new ReportUserLocationInteractor(provideApiServiceProvider.get());
  }

  /**
   * Reservations binding used by ReservationQrPresenter and HomePresenter.
   */
  private Interactors.ReservationsInteractor getReservationsInteractor() {
    return InteractorsModule_ProvideReservationsInteractorFactory
        .proxyProvideReservationsInteractor(
            interactorsModule, getReservationsInteractor2());
  }

  /**
   * Concrete reservations interactor over the shared ApiService.
   */
  private ReservationsInteractor getReservationsInteractor2() {
    return new ReservationsInteractor(provideApiServiceProvider.get());
  }

  /**
   * Data export binding consumed only by SettingsPrivacyPresenter.
   */
  private Interactors.RetrieveAllDataInteractor getRetrieveAllDataInteractor() {
    return InteractorsModule_ProvideRetrieveAllDataInteractorFactory
        .proxyProvideRetrieveAllDataInteractor(
            interactorsModule, getRetrieveAllDataInteractor2());
  }

  /**
   * Concrete data export interactor over the shared ApiService.
   */
  private RetrieveAllDataInteractor getRetrieveAllDataInteractor2() {
    return new RetrieveAllDataInteractor(provideApiServiceProvider.get());
  }

  /**
   * Cluster search binding consumed only by HomeMapPresenter.
   */
  private Interactors.SearchParkingClustersInteractor getSearchParkingClustersInteractor() {
    return InteractorsModule_ProvideSearchParkingClustersInteractorFactory
        .proxyProvideSearchParkingClustersInteractor(
            interactorsModule, getSearchParkingClustersInteractor2());
  }

  /**
   * Concrete cluster search interactor over the shared ApiService.
   */
  private SearchParkingClustersInteractor getSearchParkingClustersInteractor2() {
    return new SearchParkingClustersInteractor(provideApiServiceProvider.get());
  }

  /**
   * Parking place search binding consumed only by HomeMapPresenter.
   */
  private Interactors.SearchParkingPlacesInteractor getSearchParkingPlacesInteractor() {
    return InteractorsModule_ProvideSearchParkingPlacesInteractorFactory
        .proxyProvideSearchParkingPlacesInteractor(
            interactorsModule, getSearchParkingPlacesInteractor2());
  }

  /**
   * Concrete parking place search interactor over the shared ApiService.
   */
  private SearchParkingPlacesInteractor getSearchParkingPlacesInteractor2() {
    return new SearchParkingPlacesInteractor(provideApiServiceProvider.get());
  }

  /**
   * User search binding consumed only by SearchUsersPresenterImpl.
   */
  private Interactors.SearchUsersInteractor getSearchUsersInteractor() {
    return InteractorsModule_ProvideSearchUsersInteractorFactory.proxyProvideSearchUsersInteractor(
        interactorsModule, getSearchUsersInteractor2());
  }

  /**
   * Concrete user search interactor over the shared ApiService.
   */
  private SearchUsersInteractor getSearchUsersInteractor2() {
    return new SearchUsersInteractor(provideApiServiceProvider.get());
  }

  /**
   * Occupancy write binding used by DrivingModePresenterImpl and ParkingDetailsPresenterImpl.
   */
  private Interactors.SetOccupancyInteractor getSetOccupancyInteractor() {
    return InteractorsModule_ProvideSetOccupancyInteractorFactory.proxyProvideSetOccupancyInteractor(
        interactorsModule, getSetOccupancyInteractor2());
  }

  /**
   * Concrete occupancy write interactor over the shared ApiService.
   */
  private SetOccupancyInteractor getSetOccupancyInteractor2() {
    return new SetOccupancyInteractor(provideApiServiceProvider.get());
  }

  /**
   * Favorite add binding consumed only by ParkingDetailsPresenterImpl.
   */
  private Interactors.SetParkingFavoritesInteractor getSetParkingFavoritesInteractor() {
    return InteractorsModule_ProvideSetParkingFavoritesInteractorFactory
        .proxyProvideSetParkingFavoritesInteractor(
            interactorsModule, getSetParkingFavoritesInteractor2());
  }

  /**
   * Concrete favorite add interactor over the shared ApiService.
   */
  private SetParkingFavoritesInteractor getSetParkingFavoritesInteractor2() {
    return new SetParkingFavoritesInteractor(provideApiServiceProvider.get());
  }

  /**
   * Social login binding used by SignUpChooserPresenter and LoginChooserPresenter.
   */
  private Interactors.SocialLoginInteractor getSocialLoginInteractor() {
    return InteractorsModule_ProvideSocialLoginInteractorFactory.proxyProvideSocialLoginInteractor(
        interactorsModule, getSocialLoginInteractor2());
  }

  /**
   * Concrete social login interactor over the shared ApiService.
   */
  private SocialLoginInteractor getSocialLoginInteractor2() {
    return new SocialLoginInteractor(provideApiServiceProvider.get());
  }

  /**
   * Social sign-up binding consumed only by SignUpPresenter.
   */
  private Interactors.SocialSignUpInteractor getSocialSignUpInteractor() {
    return InteractorsModule_ProvideSocialSignUpInteractorFactory.proxyProvideSocialSignUpInteractor(
        interactorsModule, getSocialSignUpInteractor2());
  }

  /**
   * Concrete social sign-up interactor over the shared ApiService.
   */
  private SocialSignUpInteractor getSocialSignUpInteractor2() {
    return new SocialSignUpInteractor(provideApiServiceProvider.get());
  }

  /**
   * Translation binding used by ParkingReviewsPresenterImpl and ParkingDetailsPresenterImpl.
   */
  private Interactors.TranslationInteractor getTranslationInteractor() {
    return InteractorsModule_ProvideTranslationInteractorFactory.proxyProvideTranslationInteractor(
        interactorsModule, getTranslationInteractor2());
  }

  /**
   * Takes the cached AuthorizedUser alongside the ApiService, like the two privacy settings
   * interactors.
   */
  private TranslationInteractor getTranslationInteractor2() {
    return new TranslationInteractor(provideApiServiceProvider.get(),
        provideCurrentUserProvider.get());
  }

  /**
   * Parking update binding consumed only by AddParkingPresenter, which also receives the
   * create-parking binding.
   */
  private Interactors.UpdateParkingInteractor getUpdateParkingInteractor() {
    return InteractorsModule_ProvideUpdateParkingInteractorFactory.proxyProvideUpdateParkingInteractor(
        interactorsModule, getUpdateParkingInteractor2());
  }

  /**
   * Concrete parking update interactor over the shared ApiService.
   */
  private UpdateParkingInteractor getUpdateParkingInteractor2() {
    return new UpdateParkingInteractor(provideApiServiceProvider.get());
  }

  /**
   * Privacy settings write binding used by PrivacyPresenter and SettingsPrivacyPresenter.
   */
  private Interactors.UpdateUserPrivacySettingsInteractor getUpdateUserPrivacySettingsInteractor() {
    return InteractorsModule_ProvideUpdateUserPrivacySettingsInteractorFactory
        .proxyProvideUpdateUserPrivacySettingsInteractor(
            interactorsModule, getUpdateUserPrivacySettingsInteractor2());
  }

  /**
   * Pairs the ApiService with the cached AuthorizedUser, matching the read interactor so both act
   * on the same user object.
   */
  private UpdateUserPrivacySettingsInteractor getUpdateUserPrivacySettingsInteractor2() {
    return new UpdateUserPrivacySettingsInteractor(provideApiServiceProvider.get(),
        provideCurrentUserProvider.get());
  }

  /**
   * Image upload binding consumed only by SignUpPresenter.
   */
  private Interactors.UploadImageInteractor getUploadImageInteractor() {
    return InteractorsModule_ProvideUploadImageInteractorFactory.proxyProvideUploadImageInteractor(
        interactorsModule, getUploadImageInteractor2());
  }

  /**
   * Concrete image upload interactor over the shared ApiService.
   */
  private UploadImageInteractor getUploadImageInteractor2() {
    return new UploadImageInteractor(provideApiServiceProvider.get());
  }

  /**
   * Module-wrapped address binding consumed by DrivingTimePresenter.
   */
  private Interactors.XLocateAddressInteractor getXLocateAddressInteractor() {
    return InteractorsModule_ProvideXLocateAddressInteractorFactory
        .proxyProvideXLocateAddressInteractor(
            interactorsModule, getXLocateAddressInteractor2());
  }

  /**
   * Built on the cached XLocateService. DrivingRestricionsPresenter calls this getter directly, so
   * it receives the concrete class without the InteractorsModule step.
   */
  private XLocateAddressInteractor getXLocateAddressInteractor2() {
    return new XLocateAddressInteractor(provideXLocateServiceProvider.get());
  }

  /**
   * Links every provider field in dependency order. Each create(...) call captures the provider
   * objects it is given at that moment, so a dependency must already be assigned above; a field
   * still null when captured stays null inside that factory and fails only on its first get().
   * DoubleCheck.provider wraps the bindings meant to be built once: the first get() runs the
   * factory and later calls return the same object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the location, preferences, analytics, resources, environment and all
    // four Retrofit service factories capture it.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);

    // Captures the context provider from the line above. DoubleCheck makes the location manager a
    // single instance for this component.
    this.provideLocationManagerProvider = DoubleCheck.provider(LocationModule_ProvideLocationManagerFactory.create(builder.locationModule, provideContextProvider));

    // Has no dependency on other bindings, so only the Builder's module is passed.
    this.provideAppConfigProvider = DoubleCheck.provider(FlavorConfigurationModule_ProvideAppConfigFactory.create(builder.flavorConfigurationModule));

    // Must come before the preferences store line, whose factory captures this provider.
    this.provideGsonProvider = DoubleCheck.provider(ConverterModule_ProvideGsonFactory.create(builder.converterModule));

    // Depends on the context and Gson providers above and must itself precede the IBeacon manager
    // line.
    this.providePreferencesStoreProvider = DoubleCheck.provider(AppModule_ProvidePreferencesStoreFactory.create(builder.appModule, provideContextProvider, provideGsonProvider));

    // Captures the preferences store provider assigned on the line above.
    this.provideIBeaconManagerProvider = DoubleCheck.provider(AppModule_ProvideIBeaconManagerFactory.create(builder.appModule, providePreferencesStoreProvider));

    // Left unwrapped, so each get() constructs a new FirebaseAnalyticsManager from the context.
    this.firebaseAnalyticsManagerProvider = FirebaseAnalyticsManager_Factory.create(provideContextProvider);

    // Unwrapped as well; it is read only while building the set below.
    this.provideFirebaseAnalyticsManagerProvider = ManagersModule_ProvideFirebaseAnalyticsManagerFactory.create(builder.managersModule, firebaseAnalyticsManagerProvider);

    // SetFactory.builder(1, 0) sizes the set for one individual provider and no collection
    // providers, matching the single addProvider call. A second analytics manager would need the
    // first count raised to 2 and another addProvider call.
    this.setOfAnalyticsManagerProvider = SetFactory.<AnalyticsManager>builder(1, 0).addProvider(provideFirebaseAnalyticsManagerProvider).build();

    // Captures the set provider. Each get() on this factory would build a new set and delegate,
    // which is why the next line wraps it.
    this.analyticsManagerDelegateProvider = AnalyticsManagerDelegate_Factory.create(setOfAnalyticsManagerProvider);

    // DoubleCheck here means the delegate, its set and the Firebase manager inside it are built
    // once, on the first analyticsManager() call or presenter injection that needs them.
    this.provideAnalyticsManagerDelegateProvider = DoubleCheck.provider(ManagersModule_ProvideAnalyticsManagerDelegateFactory.create(builder.managersModule, analyticsManagerDelegateProvider));

    // AdjustAnalyticsManagerImpl_Factory.create() takes no arguments, so the Adjust manager
    // depends on nothing else in this graph and is independent of the Firebase chain above.
    this.provideAdjustAnalyticsManagerProvider = DoubleCheck.provider(ManagersModule_ProvideAdjustAnalyticsManagerFactory.create(builder.managersModule, AdjustAnalyticsManagerImpl_Factory.create()));

    // Assigned before the client lines, which capture it.
    this.provideNetworkTimeoutProvider = DoubleCheck.provider(HostModule_ProvideNetworkTimeoutFactory.create(builder.hostModule));

    // Assigned before the client lines, which capture it.
    this.provideDispatcherProvider = DoubleCheck.provider(DefaultExecutorsModule_ProvideDispatcherFactory.create(builder.defaultExecutorsModule));

    // Captures the timeout and dispatcher providers from the two lines above.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideNetworkTimeoutProvider, provideDispatcherProvider));

    // Kept unwrapped; only the ApiService factory below captures it.
    this.provideTruckEndpointProvider = HostModule_ProvideTruckEndpointFactory.create(builder.hostModule);

    // Must precede the ApiService line, which captures it.
    this.provideApiServiceInterceptorProvider = DoubleCheck.provider(RequestInterceptorModule_ProvideApiServiceInterceptorFactory.create(builder.requestInterceptorModule));

    // Shared by three service factories below, so it is assigned before the first of them.
    this.provideCallbackExecutorProvider = DoubleCheck.provider(DefaultExecutorsModule_ProvideCallbackExecutorFactory.create(builder.defaultExecutorsModule));

    // Shared by all four service factories below, so it is assigned before the first of them.
    this.provideConverterFactoryProvider = DoubleCheck.provider(ConverterModule_ProvideConverterFactoryFactory.create(builder.converterModule));

    // Captures six earlier providers: client, endpoint, interceptor, callback executor, converter
    // factory and context. Each of them is already assigned above.
    this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideOkHttpClientProvider, provideTruckEndpointProvider, provideApiServiceInterceptorProvider, provideCallbackExecutorProvider, provideConverterFactoryProvider, provideContextProvider));

    // Assigns provideResourcesProvider inside the argument expression, so the field is set before
    // AndroidResourceManager_Factory captures it and before the pinned client line reads it.
    this.androidResourceManagerProvider = AndroidResourceManager_Factory.create(provideResourcesProvider = AppModule_ProvideResourcesFactory.create(builder.appModule, provideContextProvider));

    // Captures the resource manager factory from the line above.
    this.provideResourceManagerProvider = DoubleCheck.provider(AppModule_ProvideResourceManagerFactory.create(builder.appModule, androidResourceManagerProvider));

    // Has no dependency on other bindings, so only the Builder's schedulers module is passed.
    this.provideSchedulersProvider = DoubleCheck.provider(SchedulersModule_ProvideSchedulersFactory.create(builder.schedulersModule));

    // Assigned just before its only consumer, the Google service factory.
    this.provideGoogleEndpointProvider = HostModule_ProvideGoogleEndpointFactory.create(builder.hostModule);

    // Reuses the plain client, callback executor, converter factory and context from above, with
    // no interceptor argument.
    this.provideGoogleServiceProvider = DoubleCheck.provider(ApiModule_ProvideGoogleServiceFactory.create(builder.apiModule, provideOkHttpClientProvider, provideGoogleEndpointProvider, provideCallbackExecutorProvider, provideConverterFactoryProvider, provideContextProvider));

    // Has no dependency on other bindings, so only the AppModule is passed.
    this.provideCurrentUserProvider = DoubleCheck.provider(AppModule_ProvideCurrentUserFactory.create(builder.appModule));

    // Assigned just before its only consumer, the advertisement service factory.
    this.provideAdvertisementEndpointProvider = HostModule_ProvideAdvertisementEndpointFactory.create(builder.hostModule);

    // Takes the plain client, this endpoint, the converter factory and the context, but no
    // interceptor and no callback executor.
    this.provideAdvertisementServiceProvider = DoubleCheck.provider(ApiModule_ProvideAdvertisementServiceFactory.create(builder.apiModule, provideOkHttpClientProvider, provideAdvertisementEndpointProvider, provideConverterFactoryProvider, provideContextProvider));

    // Has no dependency on other bindings, so only the Builder's languages module is passed.
    this.provideAvailableLanguagesProvider = DoubleCheck.provider(LanguagesModule_ProvideAvailableLanguagesFactory.create(builder.languagesModule));

    // Has no dependency on other bindings, so only the Builder's map module is passed.
    this.provideMapUtilsProvider = DoubleCheck.provider(MapModule_ProvideMapUtilsFactory.create(builder.mapModule));

    // Has no dependency on other bindings, so only the AppModule is passed.
    this.providesDatabaseManagerProvider = DoubleCheck.provider(AppModule_ProvidesDatabaseManagerFactory.create(builder.appModule));

    // Reads provideResourcesProvider, which the resource manager line assigned. Moving this line
    // above that one would make the factory capture null.
    this.providePinnedOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidePinnedOkHttpClientFactory.create(builder.apiModule, provideResourcesProvider, provideNetworkTimeoutProvider, provideDispatcherProvider));

    // Assigned just before its only consumer, the XLocate service factory.
    this.provideXLocateEndpointProvider = HostModule_ProvideXLocateEndpointFactory.create(builder.hostModule);

    // Assigned just before its only consumer, the XLocate service factory.
    this.provideXLocateServiceInterceptorProvider = DoubleCheck.provider(RequestInterceptorModule_ProvideXLocateServiceInterceptorFactory.create(builder.requestInterceptorModule));

    // The only service factory given the pinned client; the other inputs are the XLocate endpoint,
    // the XLocate interceptor, the callback executor, the converter factory and the context.
    this.provideXLocateServiceProvider = DoubleCheck.provider(ApiModule_ProvideXLocateServiceFactory.create(builder.apiModule, providePinnedOkHttpClientProvider, provideXLocateEndpointProvider, provideXLocateServiceInterceptorProvider, provideCallbackExecutorProvider, provideConverterFactoryProvider, provideContextProvider));

    // Captures the context provider; the cached wrapper on the next line is what UpdatePresenter
    // reads.
    this.androidEnvironmentManagerProvider = AndroidEnvironmentManager_Factory.create(provideContextProvider);

    // Last assignment. Nothing in initialize captures it, so its position has no effect on the
    // other lines.
    this.provideEnvironmentManagerProvider = DoubleCheck.provider(ManagersModule_ProvideEnvironmentManagerFactory.create(builder.managersModule, androidEnvironmentManagerProvider));

  }

  /**
   * Calling get() on the cached providers here builds the location manager, app config and IBeacon
   * manager, and through them the preferences store and Gson, at this point if nothing built them
   * earlier.
   */
  private PTVTruckApplication injectPTVTruckApplication(PTVTruckApplication instance) {
    PTVTruckApplication_MembersInjector.injectTruckLocationManager(instance, provideLocationManagerProvider.get());
    PTVTruckApplication_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    // Reads the endpoint straight from HostModule rather than through
    // provideTruckEndpointProvider, so this is a separate call of the module method.
    PTVTruckApplication_MembersInjector.injectApiEndpoint(instance, HostModule_ProvideTruckEndpointFactory.proxyProvideTruckEndpoint(hostModule));
    PTVTruckApplication_MembersInjector.injectIBeaconManager(instance, provideIBeaconManagerProvider.get());
    return instance;
  }

  /**
   * Each call returns a new subcomponent with no module of its own. It injects only the
   * ApiService, preferences store and schedulers.
   */
  @Override
  public FirebaseComponent addFirebaseComponent() {
    return new FirebaseComponentImpl();
  }

  /**
   * Each call returns a new subcomponent with no module. It injects only the shared ApiService.
   */
  @Override
  public RefreshCategoriesAndFiltersComponent addRefreshServiceComponent() {
    return new RefreshCategoriesAndFiltersComponentImpl();
  }

  /**
   * Returns the cached instance, the same one the presenters and JsHandler objects receive.
   */
  @Override
  public AdjustAnalyticsManager adjustAnalyticsManager() {
    return provideAdjustAnalyticsManagerProvider.get();
  }

  /**
   * Returns the cached delegate. The first call builds the Firebase manager inside it if no
   * presenter has already done so.
   */
  @Override
  public AnalyticsManager analyticsManager() {
    return provideAnalyticsManagerDelegateProvider.get();
  }

  /**
   * Returns the cached Gson that the preferences store factory was given.
   */
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Delegates to injectPTVTruckApplication and discards its return value.
   */
  @Override
  public void inject(PTVTruckApplication application) {
    injectPTVTruckApplication(application);
  }

  /**
   * Every plus overload returns a new subcomponent around the given module; the module is checked
   * for null in the subcomponent's constructor, so passing null fails here rather than at inject.
   */
  @Override
  public AddFriendsComponent plus(AddFriendsModule module) {
    return new AddFriendsComponentImpl(module);
  }

  @Override
  public CheckInComponent plus(CheckInModule module) {
    return new CheckInComponentImpl(module);
  }

  @Override
  public DrivingLocationComponent plus(DrivingLocationModule module) {
    return new DrivingLocationComponentImpl(module);
  }

  @Override
  public EditProfileComponent plus(EditProfileModule module) {
    return new EditProfileComponentImpl(module);
  }

  @Override
  public FavoritesComponent plus(FavoritesModule module) {
    return new FavoritesComponentImpl(module);
  }

  @Override
  public FriendListComponent plus(FriendListModule module) {
    return new FriendListComponentImpl(module);
  }

  @Override
  public FriendProfileComponent plus(FriendProfileModule module) {
    return new FriendProfileComponentImpl(module);
  }

  @Override
  public FriendsHereComponent plus(FriendsHereModule module) {
    return new FriendsHereComponentImpl(module);
  }

  /**
   * HomeComponentImpl builds the presenter with the most dependencies of any here: twelve
   * constructor arguments.
   */
  @Override
  public HomeComponent plus(HomeModule module) {
    return new HomeComponentImpl(module);
  }

  @Override
  public HomeMapComponent plus(HomeMapModule module) {
    return new HomeMapComponentImpl(module);
  }

  @Override
  public LoginChooserComponent plus(LoginChooserModule module) {
    return new LoginChooserComponentImpl(module);
  }

  @Override
  public SignUpChooserComponent plus(SignUpChooserModule module) {
    return new SignUpChooserComponentImpl(module);
  }

  @Override
  public SignUpComponent plus(SignUpModule module) {
    return new SignUpComponentImpl(module);
  }

  @Override
  public MyProfileComponent plus(MyProfileModule module) {
    return new MyProfileComponentImpl(module);
  }

  /**
   * The subcomponent injects NearbyParkingListPresenter without passing it through a module
   * provide method.
   */
  @Override
  public NearbyParkingComponent plus(NearbyParkingModule module) {
    return new NearbyParkingComponentImpl(module);
  }

  @Override
  public NotificationsComponent plus(NotificationsModule module) {
    return new NotificationsComponentImpl(module);
  }

  @Override
  public ParkingDetailsComponent plus(ParkingDetailsModule module) {
    return new ParkingDetailsComponentImpl(module);
  }

  @Override
  public ParkingReviewComponent plus(ParkingReviewModule module) {
    return new ParkingReviewComponentImpl(module);
  }

  @Override
  public ProfileComponent plus(ProfileModule module) {
    return new ProfileComponentImpl(module);
  }

  @Override
  public RateParkingComponent plus(RateParkingModule module) {
    return new RateParkingComponentImpl(module);
  }

  @Override
  public SettingsComponent plus(SettingsModule module) {
    return new SettingsComponentImpl(module);
  }

  @Override
  public DrivingModeComponent plus(DrivingModeModule module) {
    return new DrivingModeComponentImpl(module);
  }

  @Override
  public ParkingMapComponent plus(ParkingMapModule module) {
    return new ParkingMapComponentImpl(module);
  }

  @Override
  public SearchUserComponent plus(SearchUsersModule module) {
    return new SearchUserComponentImpl(module);
  }

  @Override
  public LanguageSelectionComponent plus(LanguageSelectionModule module) {
    return new LanguageSelectionComponentImpl(module);
  }

  @Override
  public ParkingReportComponent plus(ParkingReportModule module) {
    return new ParkingReportComponentImpl(module);
  }

  /**
   * The returned subcomponent does not store the module it is given.
   */
  @Override
  public ParkingInformationComponent plus(ParkingInformationModule module) {
    return new ParkingInformationComponentImpl(module);
  }

  @Override
  public ParkingLocationComponent plus(ParkingLocationModule module) {
    return new ParkingLocationComponentImpl(module);
  }

  /**
   * The returned subcomponent does not store its module; its injection reads only the root's
   * MapModule.
   */
  @Override
  public ParkingPublishComponent plus(ParkingPublishModule module) {
    return new ParkingPublishComponentImpl(module);
  }

  @Override
  public AddParkingComponent plus(AddParkingModule module) {
    return new AddParkingComponentImpl(module);
  }

  @Override
  public SplashComponent plus(SplashModule module) {
    return new SplashComponentImpl(module);
  }

  @Override
  public UpdateComponent plus(UpdateModule module) {
    return new UpdateComponentImpl(module);
  }

  @Override
  public DrivingTimeComponent plus(DrivingTimeModule module) {
    return new DrivingTimeComponentImpl(module);
  }

  @Override
  public DrivingRestrictionsComponent plus(DrivingRestrictionsModule module) {
    return new DrivingRestrictionsComponentImpl(module);
  }

  @Override
  public PrivacyComponent plus(PrivacyModule module) {
    return new PrivacyComponentImpl(module);
  }

  @Override
  public SettingsPrivacyComponent plus(SettingsPrivacyModule module) {
    return new SettingsPrivacyComponentImpl(module);
  }

  @Override
  public EulaComponent plus(EulaModule module) {
    return new EulaComponentImpl(module);
  }

  @Override
  public KravagMainComponent plus(KravagMainModule module) {
    return new KravagMainComponentImpl(module);
  }

  @Override
  public KravagEmailComponent plus(KravagEmailModule module) {
    return new KravagEmailComponentImpl(module);
  }

  @Override
  public KravagActivationComponent plus(KravagActivationModule module) {
    return new KravagActivationComponentImpl(module);
  }

  @Override
  public KravagReservationComponent plus(KravagReservationModule module) {
    return new KravagReservationComponentImpl(module);
  }

  /**
   * The returned subcomponent does not store the WebViewModule it is given.
   */
  @Override
  public WebViewComponent plus(WebViewModule module) {
    return new WebViewComponentImpl(module);
  }

  @Override
  public FiltersComponent plus(FiltersModule module) {
    return new FiltersComponentImpl(module);
  }

  @Override
  public ReservationQrComponent plus(ReservationQrModule module) {
    return new ReservationQrComponentImpl(module);
  }

  /**
   * Collects module instances before the graph exists. Setters return this for chaining; build()
   * creates a default for any module left unset and then builds the component.
   */
  public static final class Builder {
    private LocationModule locationModule;

    private AppModule appModule;

    private FlavorConfigurationModule flavorConfigurationModule;

    private HostModule hostModule;

    private ConverterModule converterModule;

    private ManagersModule managersModule;

    private InteractorsModule interactorsModule;

    private ApiModule apiModule;

    private DefaultExecutorsModule defaultExecutorsModule;

    private RequestInterceptorModule requestInterceptorModule;

    private SchedulersModule schedulersModule;

    private PrivacyDataManagerModule privacyDataManagerModule;

    private LanguagesModule languagesModule;

    private MapModule mapModule;

    /**
     * Private, so a Builder can only come from builder() or, inside create(), directly.
     */
    private Builder() {}

    public Builder locationModule(LocationModule locationModule) {
      // checkNotNull throws a NullPointerException for a null argument, so passing null is
      // rejected here instead of falling back to build()'s default.
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // AppModule supplies the context, geocoder, preferences store, IBeacon manager, resources,
      // current user and database bindings.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder flavorConfigurationModule(FlavorConfigurationModule flavorConfigurationModule) {
      // Supplies only the AppConfig binding.
      this.flavorConfigurationModule = Preconditions.checkNotNull(flavorConfigurationModule);
      return this;
    }

    public Builder hostModule(HostModule hostModule) {
      // Supplies the four endpoints and the network timeout.
      this.hostModule = Preconditions.checkNotNull(hostModule);
      return this;
    }

    public Builder converterModule(ConverterModule converterModule) {
      // Supplies the Gson and Retrofit converter factory bindings.
      this.converterModule = Preconditions.checkNotNull(converterModule);
      return this;
    }

    public Builder managersModule(ManagersModule managersModule) {
      // Supplies the Firebase, delegate, Adjust and environment bindings.
      this.managersModule = Preconditions.checkNotNull(managersModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      // Supplies the provide methods that every getX interactor getter calls.
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Supplies both HTTP clients and the four Retrofit services.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder defaultExecutorsModule(DefaultExecutorsModule defaultExecutorsModule) {
      // Supplies the OkHttp dispatcher and the Retrofit callback executor.
      this.defaultExecutorsModule = Preconditions.checkNotNull(defaultExecutorsModule);
      return this;
    }

    public Builder requestInterceptorModule(RequestInterceptorModule requestInterceptorModule) {
      // Supplies the ApiService and XLocate interceptors.
      this.requestInterceptorModule = Preconditions.checkNotNull(requestInterceptorModule);
      return this;
    }

    public Builder schedulersModule(SchedulersModule schedulersModule) {
      // Supplies the RxSchedulers binding.
      this.schedulersModule = Preconditions.checkNotNull(schedulersModule);
      return this;
    }

    public Builder privacyDataManagerModule(PrivacyDataManagerModule privacyDataManagerModule) {
      // Supplies the PrivacyDataManager returned by getPrivacyDataManager.
      this.privacyDataManagerModule = Preconditions.checkNotNull(privacyDataManagerModule);
      return this;
    }

    public Builder languagesModule(LanguagesModule languagesModule) {
      // Supplies the AvailableLanguages binding.
      this.languagesModule = Preconditions.checkNotNull(languagesModule);
      return this;
    }

    public Builder mapModule(MapModule mapModule) {
      // Supplies the map and map utils bindings.
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appUpdateModule(AppUpdateModule appUpdateModule) {
      // A null argument still throws here; a non-null one is discarded.
      Preconditions.checkNotNull(appUpdateModule);
      return this;
    }

    /**
     * Creates a default instance for each of the fourteen module fields still null, then passes
     * this Builder to the constructor, which reads all fourteen. Calling a setter after build()
     * does not affect a component that has already been built.
     */
    public AppComponent build() {
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (flavorConfigurationModule == null) {
        this.flavorConfigurationModule = new FlavorConfigurationModule();
      }
      if (hostModule == null) {
        this.hostModule = new HostModule();
      }
      if (converterModule == null) {
        this.converterModule = new ConverterModule();
      }
      if (managersModule == null) {
        this.managersModule = new ManagersModule();
      }
      if (interactorsModule == null) {
        this.interactorsModule = new InteractorsModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (defaultExecutorsModule == null) {
        this.defaultExecutorsModule = new DefaultExecutorsModule();
      }
      if (requestInterceptorModule == null) {
        this.requestInterceptorModule = new RequestInterceptorModule();
      }
      if (schedulersModule == null) {
        this.schedulersModule = new SchedulersModule();
      }
      if (privacyDataManagerModule == null) {
        this.privacyDataManagerModule = new PrivacyDataManagerModule();
      }
      if (languagesModule == null) {
        this.languagesModule = new LanguagesModule();
      }
      if (mapModule == null) {
        this.mapModule = new MapModule();
      }
      // Every module field is non-null at this point, so initialize never passes a null module to
      // a factory.
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Holds only EulaModule; as an inner class it keeps a reference to the enclosing component,
   * through which it reaches the shared providers and interactor getters.
   */
  public final class EulaComponentImpl implements EulaComponent {

    private EulaModule eulaModule;

    private EulaComponentImpl(EulaModule builder) {
      // A null module throws from checkNotNull here, during plus(...), rather than later during
      // injection.
      this.eulaModule = Preconditions.checkNotNull(builder);
    }

    @Override
    public void inject(EulaFragment fragment) {
      injectEulaFragment(fragment);
    }

    /**
     * Takes its view from the module passed to plus(...), a newly built terms acceptance
     * interactor and the shared schedulers.
     */
    private EulaPresenter getEulaPresenter() {
      return new EulaPresenter(EulaModule_ProvideViewFactory.proxyProvideView(eulaModule),
          DaggerAppComponent.this.getPutTermsOfServiceInteractor(),
          DaggerAppComponent.this.provideSchedulersProvider.get());
    }

    /**
     * Passes the concrete presenter to EulaModule, and that method's return value is what the
     * fragment receives as EulaMvp.Presenter.
     */
    private EulaMvp.Presenter getPresenter() {
      return EulaModule_ProvidePresenterFactory.proxyProvidePresenter(
          eulaModule, getEulaPresenter());
    }

    /**
     * Each inject call builds a new presenter and interactor, so injecting twice produces two
     * separate presenters.
     */
    private EulaFragment injectEulaFragment(EulaFragment instance) {
      EulaFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  /**
   * Holds only KravagMainModule and reads everything else from the enclosing component.
   */
  public final class KravagMainComponentImpl implements KravagMainComponent {

    private KravagMainModule kravagMainModule;

    private KravagMainComponentImpl(KravagMainModule builder) {
      this.kravagMainModule = Preconditions.checkNotNull(builder);
    }

    @Override
    public void inject(KravagMainFragment fragment) {
      injectKravagMainFragment(fragment);
    }

    /**
     * Combines the module's view with a newly built own-profile interactor and the shared
     * schedulers.
     */
    private KravagMainPresenter getKravagMainPresenter() {
      return new KravagMainPresenter(KravagMainModule_ProvideViewFactory.proxyProvideView(kravagMainModule),
          DaggerAppComponent.this.getMyProfileInteractor(),
          DaggerAppComponent.this.provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through KravagMainModule to obtain the KravagMainMvp.Presenter
     * type.
     */
    private KravagMainMvp.Presenter getPresenter() {
      return KravagMainModule_ProvidePresenterFactory.proxyProvidePresenter(
          kravagMainModule, getKravagMainPresenter());
    }

    /**
     * Each call builds a new presenter for the fragment.
     */
    private KravagMainFragment injectKravagMainFragment(KravagMainFragment instance) {
      KravagMainFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  /**
   * Holds only KravagEmailModule and reads everything else from the enclosing component.
   */
  public final class KravagEmailComponentImpl implements KravagEmailComponent {

    private KravagEmailModule kravagEmailModule;

    private KravagEmailComponentImpl(KravagEmailModule builder) {
      this.kravagEmailModule = Preconditions.checkNotNull(builder);
    }

    @Override
    public void inject(KravagEmailFragment fragment) {
      injectKravagEmailFragment(fragment);
    }

    /**
     * The unqualified getCommunityInvitationInteractor call resolves to the enclosing component's
     * getter, because this inner class declares no method of that name.
     */
    private KravagEmailPresenter getKravagEmailPresenter() {
      return new KravagEmailPresenter(
          KravagEmailModule_ProvideViewFactory.proxyProvideView(kravagEmailModule),
          getCommunityInvitationInteractor(),
          DaggerAppComponent.this.provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through KravagEmailModule to obtain the
     * KravagEmailMvp.Presenter type.
     */
    private KravagEmailMvp.Presenter getPresenter() {
      return KravagEmailModule_ProvidePresenterFactory.proxyProvidePresenter(
          kravagEmailModule, getKravagEmailPresenter());
    }

    /**
     * Each call builds a new presenter and invitation interactor.
     */
    private KravagEmailFragment injectKravagEmailFragment(KravagEmailFragment instance) {
      KravagEmailFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  /**
   * Holds only KravagActivationModule and reads everything else from the enclosing component.
   */
  public final class KravagActivationComponentImpl implements KravagActivationComponent {

    private KravagActivationModule kravagActivationModule;

    private KravagActivationComponentImpl(KravagActivationModule builder) {
      this.kravagActivationModule = Preconditions.checkNotNull(builder);
    }

    @Override
    public void inject(KravagActivationFragment fragment) {
      injectKravagActivationFragment(fragment);
    }

    /**
     * Pairs the module's view with a newly built activation interactor from the enclosing
     * component and the shared schedulers.
     */
    private KravagActivationPresenter getKravagActivationPresenter() {
      return new KravagActivationPresenter(
          KravagActivationModule_ProvideViewFactory.proxyProvideView(kravagActivationModule),
          getCommunityActivationInteractor(),
          DaggerAppComponent.this.provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through KravagActivationModule to obtain the
     * KravagActivationMvp.Presenter type.
     */
    private KravagActivationMvp.Presenter getPresenter() {
      return KravagActivationModule_ProvidePresenterFactory.proxyProvidePresenter(
          kravagActivationModule, getKravagActivationPresenter());
    }

    /**
     * Each call builds a new presenter and activation interactor.
     */
    private KravagActivationFragment injectKravagActivationFragment(
        KravagActivationFragment instance) {
      KravagActivationFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  /**
   * Holds only KravagReservationModule; its injection adds the web view members to the
   * reservation-specific ones.
   */
  public final class KravagReservationComponentImpl implements KravagReservationComponent {

    private KravagReservationModule kravagReservationModule;

    private KravagReservationComponentImpl(KravagReservationModule builder) {
      this.kravagReservationModule = Preconditions.checkNotNull(builder);
    }

    @Override
    public void inject(KravagReservationFragment fragment) {
      injectKravagReservationFragment(fragment);
    }

    /**
     * Gets the module's view and the cached IBeacon manager; it takes no interactor and no
     * schedulers.
     */
    private KravagReservationPresenter getKravagReservationPresenter() {
      return new KravagReservationPresenter(
          KravagReservationModule_ProvideViewFactory.proxyProvideView(kravagReservationModule),
          DaggerAppComponent.this.provideIBeaconManagerProvider.get());
    }

    /**
     * Routes the concrete presenter through KravagReservationModule to obtain the
     * KravagReservationMvp.Presenter type.
     */
    private KravagReservationMvp.Presenter getPresenter() {
      return KravagReservationModule_ProvidePresenterFactory.proxyProvidePresenter(
          kravagReservationModule, getKravagReservationPresenter());
    }

    /**
     * Sets the same three members that WebViewComponentImpl sets, through WebViewFragment's
     * injector, then the IBeacon manager and the presenter. The fragment and its presenter receive
     * the same cached IBeacon manager.
     */
    private KravagReservationFragment injectKravagReservationFragment(KravagReservationFragment instance) {
      WebViewFragment_MembersInjector.injectJsHandler(instance, getJsHandler());
      WebViewFragment_MembersInjector.injectEditProfileInteractor(instance,
          DaggerAppComponent.this.getEditProfileInteractor());
      WebViewFragment_MembersInjector.injectRxSchedulers(instance,
          DaggerAppComponent.this.provideSchedulersProvider.get());
      KravagReservationFragment_MembersInjector
          .injectIBeaconManager(instance, DaggerAppComponent.this.provideIBeaconManagerProvider.get());
      KravagReservationFragment_MembersInjector
          .injectPresenter(instance, getPresenter());
      return instance;
    }

    /**
     * Builds a new JsHandler on each call around the cached Adjust manager. This subcomponent has
     * its own copy of the getter, matching the one in WebViewComponentImpl.
     */
    private JsHandler getJsHandler() {
      return new JsHandler(DaggerAppComponent.this.provideAdjustAnalyticsManagerProvider.get());
    }
  }

  /**
   * Has no module field; every member it injects comes from the enclosing component.
   */
  public final class WebViewComponentImpl implements WebViewComponent {

    /**
     * The WebViewModule argument is accepted but not stored, since no member injected here reads
     * from it.
     */
    private WebViewComponentImpl(WebViewModule builder) {}

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    /**
     * Injects a new JsHandler, a new profile edit interactor and the shared schedulers; no
     * presenter is set.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectJsHandler(instance, getJsHandler());
      WebViewFragment_MembersInjector.injectEditProfileInteractor(instance,
          DaggerAppComponent.this.getEditProfileInteractor());
      WebViewFragment_MembersInjector.injectRxSchedulers(instance,
          DaggerAppComponent.this.provideSchedulersProvider.get());
      return instance;
    }

    /**
     * Each call wraps the cached Adjust manager in a new JsHandler.
     */
    private JsHandler getJsHandler() {
      return new JsHandler(DaggerAppComponent.this.provideAdjustAnalyticsManagerProvider.get());
    }
  }

  /**
   * Holds only FiltersModule; its presenter needs no interactor.
   */
  public final class FiltersComponentImpl implements FiltersComponent {

    private FiltersModule filtersModule;

    private FiltersComponentImpl(FiltersModule builder) {
      this.filtersModule = Preconditions.checkNotNull(builder);
    }

    @Override
    public void inject(FiltersFragment fragment) {
      injectFiltersFragment(fragment);
    }

    /**
     * Gets only the module's view and the cached preferences store.
     */
    private FiltersPresenter getFiltersPresenter() {
      return new FiltersPresenter(
          FiltersModule_ProvideViewFactory.proxyProvideView(filtersModule),
          DaggerAppComponent.this.providePreferencesStoreProvider.get());
    }

    /**
     * Routes the concrete presenter through FiltersModule to obtain the FiltersMvp.Presenter type.
     */
    private FiltersMvp.Presenter getPresenter() {
      return FiltersModule_ProvidePresenterFactory.proxyProvidePresenter(
          filtersModule, getFiltersPresenter());
    }

    /**
     * Each call builds a new presenter, which still shares the one preferences store.
     */
    private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
      FiltersFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  /**
   * Holds only ReservationQrModule and reads everything else from the enclosing component.
   */
  public final class ReservationQrComponentImpl implements ReservationQrComponent {

    private ReservationQrModule reservationQrModule;

    private ReservationQrComponentImpl(ReservationQrModule builder) {
      this.reservationQrModule = Preconditions.checkNotNull(builder);
    }

    @Override
    public void inject(ReservationQrFragment fragment) {
      injectReservationQrFragment(fragment);
    }

    /**
     * Combines the view, the cached preferences store, a newly built reservations interactor and
     * the shared schedulers.
     */
    private ReservationQrPresenter getReservationQrPresenter() {
      return new ReservationQrPresenter(
          ReservationQrModule_ProvideViewFactory.proxyProvideView(reservationQrModule),
          DaggerAppComponent.this.providePreferencesStoreProvider.get(),
          DaggerAppComponent.this.getReservationsInteractor(),
          DaggerAppComponent.this.provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through ReservationQrModule to obtain the
     * ReservationQrMvp.Presenter type.
     */
    private ReservationQrMvp.Presenter getPresenter() {
      return ReservationQrModule_ProvidePresenterFactory.proxyProvidePresenter(
          reservationQrModule, getReservationQrPresenter());
    }

    /**
     * Each call builds a new presenter and reservations interactor.
     */
    private ReservationQrFragment injectReservationQrFragment(ReservationQrFragment instance) {
      ReservationQrFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

  public final class ParkingInformationComponentImpl implements ParkingInformationComponent {
    private ParkingInformationComponentImpl(ParkingInformationModule module) {}

    @Override
    public void inject(ParkingInformationFragment parkingInformationFragment) {}
  }

  /**
   * Holds only ParkingLocationModule; the map comes from the root's MapModule.
   */
  public final class ParkingLocationComponentImpl implements ParkingLocationComponent {
    private ParkingLocationModule parkingLocationModule;

    private ParkingLocationComponentImpl(final ParkingLocationModule module) {
      this.parkingLocationModule = Preconditions.checkNotNull(module);
    }

    /**
     * Mixes cached objects (location manager, schedulers) with ones requested anew per presenter
     * (geocoder, parking location interactor). The unqualified fields and getGeocoder resolve to
     * the enclosing component.
     */
    private ParkingLocationPresenterImpl getParkingLocationPresenterImpl() {
      return new ParkingLocationPresenterImpl(
          ParkingLocationModule_ProvideViewFactory.proxyProvideView(parkingLocationModule),
          provideLocationManagerProvider.get(),
          getGeocoder(),
          DaggerAppComponent.this.getParkingLocationInteractor(),
          provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through ParkingLocationModule to obtain the
     * ParkingLocationPresenter type.
     */
    private ParkingLocationPresenter getParkingLocationPresenter() {
      return ParkingLocationModule_ProvidePresenterFactory.proxyProvidePresenter(
          parkingLocationModule, getParkingLocationPresenterImpl());
    }

    /**
     * Sets the map first and the presenter second; each call asks MapModule for a map and builds a
     * new presenter.
     */
    private ParkingLocationFragment injectParkingLocationFragment(final ParkingLocationFragment instance) {
      ParkingLocationFragment_MembersInjector.injectTruckMap(instance, MapModule_ProvideMapFactory.proxyProvideMap(mapModule));
      ParkingLocationFragment_MembersInjector.injectPresenter(instance, getParkingLocationPresenter());
      return instance;
    }

    @Override
    public void inject(final ParkingLocationFragment instance) {
      injectParkingLocationFragment(instance);
    }
  }

  public final class ParkingPublishComponentImpl implements ParkingPublishComponent {
    /**
     * The module argument is not stored, since the only member injected here is the map.
     */
    private ParkingPublishComponentImpl(final ParkingPublishModule module) {}

    /**
     * Injects only the map, which comes from the root's MapModule on each call; this fragment gets
     * no presenter from this component.
     */
    private ParkingPublishFragment injectParkingPublishFragment(final ParkingPublishFragment instance) {
      ParkingPublishFragment_MembersInjector.injectTruckMap(instance, MapModule_ProvideMapFactory.proxyProvideMap(mapModule));
      return instance;
    }

    @Override
    public void inject(final ParkingPublishFragment instance) {
      injectParkingPublishFragment(instance);
    }
  }

  /**
   * Holds only AddParkingModule and reads everything else from the enclosing component.
   */
  public final class AddParkingComponentImpl implements AddParkingComponent {
    private AddParkingModule addParkingModule;

    private AddParkingComponentImpl(final AddParkingModule module) {
      this.addParkingModule = Preconditions.checkNotNull(module);
    }

    /**
     * Nine arguments: the view, three newly built interactors (create, update, details) and five
     * cached objects: schedulers, analytics delegate, resource manager, Adjust manager and
     * location manager.
     */
    private AddParkingPresenter getAddParkingPresenter() {
      return new AddParkingPresenter(
          AddParkingModule_ProvideViewFactory.proxyProvideView(addParkingModule),
          getCreateNewParkingInteractor(),
          getUpdateParkingInteractor(),
          provideSchedulersProvider.get(),
          getGetParkingDetailsInteractor(),
          DaggerAppComponent.this.provideAnalyticsManagerDelegateProvider.get(),
          DaggerAppComponent.this.provideResourceManagerProvider.get(),
          DaggerAppComponent.this.provideAdjustAnalyticsManagerProvider.get(),
          DaggerAppComponent.this.provideLocationManagerProvider.get());
    }

    /**
     * Routes the concrete presenter through AddParkingModule to obtain the AddParkingMvp.Presenter
     * type.
     */
    private AddParkingMvp.Presenter getPresenter() {
      return AddParkingModule_ProvidePresenterFactory.proxyProvidePresenter(
          addParkingModule, getAddParkingPresenter());
    }

    /**
     * Each call builds a new presenter with its own three interactors.
     */
    private AddParkingFragment injectAddParkingFragment(final AddParkingFragment instance) {
      AddParkingFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(final AddParkingFragment instance) {
      injectAddParkingFragment(instance);
    }
  }

  /**
   * Has no module; its only job is to give a service the shared ApiService.
   */
  public final class RefreshCategoriesAndFiltersComponentImpl implements RefreshCategoriesAndFiltersComponent {
    private RefreshCategoriesAndFiltersComponentImpl() {}

    /**
     * Sets only the cached ApiService on the service.
     */
    private RefreshCategoriesAndFiltersService injectRefreshCategoriesAndFiltersService(final RefreshCategoriesAndFiltersService instance) {
      RefreshCategoriesAndFiltersService_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(final RefreshCategoriesAndFiltersService instance) {
      injectRefreshCategoriesAndFiltersService(instance);
    }
  }

  /**
   * Holds only SplashModule and reads everything else from the enclosing component.
   */
  public final class SplashComponentImpl implements SplashComponent {
    private SplashModule splashModule;

    private SplashComponentImpl(final SplashModule module) {
      this.splashModule = Preconditions.checkNotNull(module);
    }

    /**
     * The context and truck endpoint come from direct AppModule and HostModule calls, not from the
     * providers; the languages and Adjust manager are the cached instances.
     */
    private SplashPresenter getSplashPresenter() {
      return new SplashPresenter(
          SplashModule_ProvideViewFactory.proxyProvideView(splashModule),
          AppModule_ProvideContextFactory.proxyProvideContext(appModule),
          HostModule_ProvideTruckEndpointFactory.proxyProvideTruckEndpoint(hostModule),
          provideAvailableLanguagesProvider.get(),
          DaggerAppComponent.this.provideAdjustAnalyticsManagerProvider.get());
    }

    /**
     * Routes the concrete presenter through SplashModule to obtain the SplashMvp.Presenter type.
     */
    private SplashMvp.Presenter getPresenter() {
      return SplashModule_ProvidePresenterFactory.proxyProvidePresenter(splashModule, getSplashPresenter());
    }

    /**
     * Each call builds a new presenter for the activity.
     */
    private SplashActivity injectSplashActivity(final SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(final SplashActivity instance) {
      injectSplashActivity(instance);
    }
  }

  /**
   * Holds only UpdateModule; its presenter needs only the environment manager.
   */
  public final class UpdateComponentImpl implements UpdateComponent {
    private UpdateModule updateModule;

    private UpdateComponentImpl(final UpdateModule module) {
      this.updateModule = Preconditions.checkNotNull(module);
    }

    /**
     * Combines the module's view with the cached environment manager.
     */
    private UpdatePresenter getUpdatePresenter() {
      return new UpdatePresenter(
          UpdateModule_ProvideViewFactory.proxyProvideView(updateModule),
          provideEnvironmentManagerProvider.get());
    }

    /**
     * Routes the concrete presenter through UpdateModule to obtain the UpdateMvp.Presenter type.
     */
    private UpdateMvp.Presenter getPresenter() {
      return UpdateModule_ProvidePresenterFactory.proxyProvidePresenter(updateModule, getUpdatePresenter());
    }

    /**
     * Each call builds a new presenter for the activity.
     */
    private UpdateActivity injectUpdateActivity(final UpdateActivity instance) {
      UpdateActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(final UpdateActivity instance) {
      injectUpdateActivity(instance);
    }
  }

  /**
   * Holds only DrivingTimeModule and reads everything else from the enclosing component.
   */
  public final class DrivingTimeComponentImpl implements DrivingTimeComponent {
    private DrivingTimeModule drivingTimeModule;

    private DrivingTimeComponentImpl(final DrivingTimeModule module) {
      this.drivingTimeModule = Preconditions.checkNotNull(module);
    }

    /**
     * Receives the module-wrapped address interactor from getXLocateAddressInteractor, along with
     * the cached analytics delegate and schedulers.
     */
    private DrivingTimePresenter getDrivingTimePresenter() {
      return new DrivingTimePresenter(
          DrivingTimeModule_ProvideViewFactory.proxyProvideView(drivingTimeModule),
          getXLocateAddressInteractor(),
          provideAnalyticsManagerDelegateProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through DrivingTimeModule to obtain the
     * DrivingTimeMvp.Presenter type.
     */
    private DrivingTimeMvp.Presenter getPresenter() {
      return DrivingTimeModule_ProvidePresenterFactory.proxyProvidePresenter(
          drivingTimeModule, getDrivingTimePresenter());
    }

    /**
     * Each call builds a new presenter and address interactor.
     */
    private DrivingTimeFragment injectDrivingTimeFragment(final DrivingTimeFragment instance) {
      DrivingTimeFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(final DrivingTimeFragment instance) {
      injectDrivingTimeFragment(instance);
    }
  }

  /**
   * Holds only DrivingRestrictionsModule and reads everything else from the enclosing component.
   */
  public final class DrivingRestrictionsComponentImpl implements DrivingRestrictionsComponent {
    private DrivingRestrictionsModule drivingRestrictionsModule;

    private DrivingRestrictionsComponentImpl(final DrivingRestrictionsModule module) {
      this.drivingRestrictionsModule = Preconditions.checkNotNull(module);
    }

    /**
     * Receives the concrete XLocateAddressInteractor from getXLocateAddressInteractor2, so
     * InteractorsModule's provide method is not applied here, unlike in DrivingTimePresenter.
     */
    private DrivingRestricionsPresenter getDrivingRestricionsPresenter() {
      return new DrivingRestricionsPresenter(
          DrivingRestrictionsModule_ProvideViewFactory.proxyProvideView(
              drivingRestrictionsModule),
          getXLocateAddressInteractor2(),
          DaggerAppComponent.this.provideAnalyticsManagerDelegateProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through DrivingRestrictionsModule to obtain the
     * DrivingRestrictionsMvp.Presenter type.
     */
    private DrivingRestrictionsMvp.Presenter getPresenter() {
      return DrivingRestrictionsModule_ProvidePresenterFactory.proxyProvidePresenter(
          drivingRestrictionsModule, getDrivingRestricionsPresenter());
    }

    /**
     * Each call builds a new presenter and address interactor.
     */
    private DrivingRestrictionsFragment injectDrivingRestrictionsFragment(
        final DrivingRestrictionsFragment instance) {
      DrivingRestrictionsFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(final DrivingRestrictionsFragment instance) {
      injectDrivingRestrictionsFragment(instance);
    }
  }

  /**
   * Holds only PrivacyModule and reads everything else from the enclosing component.
   */
  public final class PrivacyComponentImpl implements PrivacyComponent {
    private PrivacyModule privacyModule;

    private PrivacyComponentImpl(final PrivacyModule module) {
      this.privacyModule = Preconditions.checkNotNull(module);
    }

    /**
     * Each call wraps a new FirebaseAnalyticsManager, not the one inside the cached analytics
     * delegate. Each of the three subcomponents that need an AnalyticsGdprManager declares its own
     * copy of this getter.
     */
    private AnalyticsGdprManager getAnalyticsGdprManager() {
      return new AnalyticsGdprManager(DaggerAppComponent.this.getFirebaseAnalyticsManager());
    }

    /**
     * Takes newly built privacy settings read and write interactors, a new GDPR manager and the
     * shared schedulers.
     */
    private PrivacyPresenter getPrivacyPresenter() {
      return new PrivacyPresenter(
          PrivacyModule_ProvideViewFactory.proxyProvideView(privacyModule),
          DaggerAppComponent.this.getGetUserPrivacySettingsInteractor(),
          DaggerAppComponent.this.getUpdateUserPrivacySettingsInteractor(),
          getAnalyticsGdprManager(),
          provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through PrivacyModule to obtain the PrivacyMvp.Presenter type.
     */
    private PrivacyMvp.Presenter getPresenter() {
      return PrivacyModule_ProvidePresenterFactory.proxyProvidePresenter(
          privacyModule, getPrivacyPresenter());
    }

    /**
     * Each call builds a new presenter, two interactors and a GDPR manager.
     */
    private PrivacyFragment injectPrivacyFragment(final PrivacyFragment instance) {
      PrivacyFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(final PrivacyFragment instance) {
      injectPrivacyFragment(instance);
    }
  }

  /**
   * Holds only SettingsPrivacyModule and reads everything else from the enclosing component.
   */
  public final class SettingsPrivacyComponentImpl implements SettingsPrivacyComponent {
    private SettingsPrivacyModule settingsPrivacyModule;

    private SettingsPrivacyComponentImpl(final SettingsPrivacyModule module) {
      this.settingsPrivacyModule = Preconditions.checkNotNull(module);
    }

    /**
     * Like the PrivacyComponentImpl getter, this wraps a new FirebaseAnalyticsManager on each
     * call.
     */
    private AnalyticsGdprManager getAnalyticsGdprManager() {
      return new AnalyticsGdprManager(DaggerAppComponent.this.getFirebaseAnalyticsManager());
    }

    /**
     * Ten arguments: the view, five newly built interactors (settings read, settings write, data
     * export, account deletion, device removal), a new GDPR manager, and the cached analytics
     * delegate, schedulers and preferences store.
     */
    private SettingsPrivacyPresenter getSettingsPrivacyPresenter() {
      return new SettingsPrivacyPresenter(
          SettingsPrivacyModule_ProvideViewFactory.proxyProvideView(settingsPrivacyModule),
          DaggerAppComponent.this.getGetUserPrivacySettingsInteractor(),
          DaggerAppComponent.this.getUpdateUserPrivacySettingsInteractor(),
          DaggerAppComponent.this.getRetrieveAllDataInteractor(),
          DaggerAppComponent.this.getDeleteUserAccountInteractor(),
          DaggerAppComponent.this.getRemoveDeviceInteractor(),
          getAnalyticsGdprManager(),
          DaggerAppComponent.this.provideAnalyticsManagerDelegateProvider.get(),
          provideSchedulersProvider.get(),
          providePreferencesStoreProvider.get());
    }

    /**
     * Routes the concrete presenter through SettingsPrivacyModule to obtain the
     * SettingsPrivacyMvp.Presenter type.
     */
    private SettingsPrivacyMvp.Presenter getPresenter() {
      return SettingsPrivacyModule_ProvidePresenterFactory.proxyProvidePresenter(
          settingsPrivacyModule, getSettingsPrivacyPresenter());
    }

    /**
     * Each call builds a new presenter with its own five interactors.
     */
    private SettingsPrivacyFragment injectSettingsPrivacyFragment(
        final SettingsPrivacyFragment instance) {
      SettingsPrivacyFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(final SettingsPrivacyFragment instance) {
      injectSettingsPrivacyFragment(instance);
    }
  }

  /**
   * Holds only ParkingReportModule; the map comes from the root's MapModule.
   */
  public final class ParkingReportComponentImpl implements ParkingReportComponent {
    private ParkingReportModule parkingReportModule;

    /**
     * Combines the view, a newly built parking place report interactor and the shared schedulers.
     */
    private ParkingReportPresenterImpl getParkingReportPresenterImpl() {
      return new ParkingReportPresenterImpl(
          ParkingReportModule_ProvideViewFactory.proxyProvideView(parkingReportModule),
          getReportParkingPlaceInteractor(),
          provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through ParkingReportModule to obtain the
     * ParkingReportPresenter type.
     */
    private ParkingReportPresenter getParkingReportPresenter() {
      return ParkingReportModule_ProvidePresenterFactory.proxyProvidePresenter(
          parkingReportModule, getParkingReportPresenterImpl());
    }

    /**
     * Sets the map first, then the presenter, both obtained anew on each call.
     */
    private ParkingReportFragment injectParkingReportFragment(ParkingReportFragment instance) {
      ParkingReportFragment_MembersInjector.injectTruckMap(
          instance, MapModule_ProvideMapFactory.proxyProvideMap(mapModule));
      ParkingReportFragment_MembersInjector.injectPresenter(
          instance, getParkingReportPresenter());
      return instance;
    }

    @Override
    public void inject(ParkingReportFragment parkingReportFragment) {
      injectParkingReportFragment(parkingReportFragment);
    }

    /**
     * Constructor placed after the members; as in the other subcomponents, checkNotNull rejects a
     * null module.
     */
    private ParkingReportComponentImpl(ParkingReportModule parkingReportModuleParam) {
      this.parkingReportModule = Preconditions.checkNotNull(parkingReportModuleParam);
    }
  }

  /**
   * Holds only LanguageSelectionModule and reads everything else from the enclosing component.
   */
  public final class LanguageSelectionComponentImpl implements LanguageSelectionComponent {
    private LanguageSelectionModule languageSelectionModule;

    /**
     * The view comes from the module's provideLanguageView method; the presenter also gets a new
     * profile edit interactor and the cached languages, schedulers, analytics delegate and
     * preferences store.
     */
    private LanguageSelectionPresenterImpl getLanguageSelectionPresenterImpl() {
      return new LanguageSelectionPresenterImpl(
          LanguageSelectionModule_ProvideLanguageViewFactory.proxyProvideLanguageView(
              languageSelectionModule),
          getEditProfileInteractor(),
          provideAvailableLanguagesProvider.get(),
          provideSchedulersProvider.get(),
          provideAnalyticsManagerDelegateProvider.get(),
          providePreferencesStoreProvider.get());
    }

    /**
     * Routes the concrete presenter through LanguageSelectionModule to obtain the
     * LanguageSelectionPresenter type.
     */
    private LanguageSelectionPresenter getLanguageSelectionPresenter() {
      return LanguageSelectionModule_ProvidePresenterFactory.proxyProvidePresenter(
          languageSelectionModule, getLanguageSelectionPresenterImpl());
    }

    /**
     * Each call builds a new presenter and profile edit interactor.
     */
    private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
      LanguageFragment_MembersInjector.injectPresenter(
          instance, getLanguageSelectionPresenter());
      return instance;
    }

    @Override
    public void inject(LanguageFragment languageFragment) {
      injectLanguageFragment(languageFragment);
    }

    private LanguageSelectionComponentImpl(LanguageSelectionModule languageSelectionModuleParam) {
      this.languageSelectionModule = Preconditions.checkNotNull(languageSelectionModuleParam);
    }
  }

  /**
   * Has no module; it sets three cached objects on the registration service.
   */
  public final class FirebaseComponentImpl implements FirebaseComponent {
    /**
     * Sets the cached ApiService, preferences store and schedulers; nothing here is newly built.
     */
    private FirebaseRegistrationService injectFirebaseRegistrationService(
        FirebaseRegistrationService instance) {
      FirebaseRegistrationService_MembersInjector.injectApiService(
          instance, provideApiServiceProvider.get());
      FirebaseRegistrationService_MembersInjector.injectPreferencesStore(
          instance, providePreferencesStoreProvider.get());
      FirebaseRegistrationService_MembersInjector.injectRxSchedulers(
          instance, provideSchedulersProvider.get());
      return instance;
    }

    @Override
    public void inject(FirebaseRegistrationService firebaseRegistrationService) {
      injectFirebaseRegistrationService(firebaseRegistrationService);
    }

    /**
     * Private, so instances come only from addFirebaseComponent().
     */
    private FirebaseComponentImpl() {}
  }

  /**
   * Holds only SearchUsersModule and reads everything else from the enclosing component.
   */
  public final class SearchUserComponentImpl implements SearchUserComponent {
    private SearchUsersModule searchUsersModule;

    /**
     * Takes newly built user search and friend request interactors plus the cached analytics
     * delegate, resource manager and schedulers.
     */
    private SearchUsersPresenterImpl getSearchUsersPresenterImpl() {
      return new SearchUsersPresenterImpl(
          SearchUsersModule_ProvideViewFactory.proxyProvideView(searchUsersModule),
          getSearchUsersInteractor(),
          getFriendRequestInteractor(),
          provideAnalyticsManagerDelegateProvider.get(),
          provideResourceManagerProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through SearchUsersModule to obtain the SearchUsersPresenter
     * type.
     */
    private SearchUsersPresenter getSearchUsersPresenter() {
      return SearchUsersModule_ProvidePresenterFactory.proxyProvidePresenter(
          searchUsersModule, getSearchUsersPresenterImpl());
    }

    /**
     * Each call builds a new presenter and two interactors.
     */
    private SearchUsersFragment injectSearchUsersFragment(SearchUsersFragment instance) {
      SearchUsersFragment_MembersInjector.injectPresenter(instance, getSearchUsersPresenter());
      return instance;
    }

    @Override
    public void inject(SearchUsersFragment searchUsersFragment) {
      injectSearchUsersFragment(searchUsersFragment);
    }

    private SearchUserComponentImpl(SearchUsersModule searchUsersModuleParam) {
      this.searchUsersModule = Preconditions.checkNotNull(searchUsersModuleParam);
    }
  }

  /**
   * Holds only ParkingMapModule; the map comes from the root's MapModule.
   */
  public final class ParkingMapComponentImpl implements ParkingMapComponent {
    private ParkingMapModule parkingMapModule;

    /**
     * The presenter's only input is the module's view.
     */
    private ParkingMapPresenter getParkingMapPresenter() {
      return new ParkingMapPresenter(
          ParkingMapModule_ProvideViewFactory.proxyProvideView(parkingMapModule));
    }

    /**
     * Routes the concrete presenter through ParkingMapModule to obtain the ParkingMapMvp.Presenter
     * type.
     */
    private ParkingMapMvp.Presenter getPresenter() {
      return ParkingMapModule_ProvidePresenterFactory.proxyProvidePresenter(
          parkingMapModule, getParkingMapPresenter());
    }

    /**
     * Sets the presenter before the map, the reverse of the other map-using fragments' order.
     */
    private ParkingMapActivity injectParkingMapActivity(ParkingMapActivity instance) {
      ParkingMapActivity_MembersInjector.injectPresenter(instance, getPresenter());
      ParkingMapActivity_MembersInjector.injectTruckMap(
          instance, MapModule_ProvideMapFactory.proxyProvideMap(mapModule));
      return instance;
    }

    @Override
    public void inject(ParkingMapActivity parkingMapActivity) {
      injectParkingMapActivity(parkingMapActivity);
    }

    private ParkingMapComponentImpl(ParkingMapModule parkingMapModuleParam) {
      this.parkingMapModule = Preconditions.checkNotNull(parkingMapModuleParam);
    }
  }

  /**
   * One subcomponent injects both DrivingModeFragment and DrivingModeWidgetService from the same
   * DrivingModeModule.
   */
  public final class DrivingModeComponentImpl implements DrivingModeComponent {
    private DrivingModeModule drivingModeModule;

    /**
     * Takes five newly built interactors (corridor search, occupancy write, occupancy read,
     * location report, friends' locations) plus the cached analytics delegate, callback executor
     * and schedulers.
     */
    private DrivingModePresenterImpl getDrivingModePresenterImpl() {
      return new DrivingModePresenterImpl(
          DrivingModeModule_ProvideViewFactory.proxyProvideView(drivingModeModule),
          getCorridorSearchInteractor(),
          getSetOccupancyInteractor(),
          getGetParkingOccupanciesInteractor(),
          getReportUserLocationInteractor(),
          getGetFriendsLocationsInteractor(),
          provideAnalyticsManagerDelegateProvider.get(),
          provideCallbackExecutorProvider.get(),
          provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through DrivingModeModule to obtain the DrivingModePresenter
     * type.
     */
    private DrivingModePresenter getDrivingModePresenter() {
      return DrivingModeModule_ProvidePresenterFactory.proxyProvidePresenter(
          drivingModeModule, getDrivingModePresenterImpl());
    }

    /**
     * Sets the presenter, then the cached analytics delegate.
     */
    private DrivingModeFragment injectDrivingModeFragment(DrivingModeFragment instance) {
      DrivingModeFragment_MembersInjector.injectPresenter(instance, getDrivingModePresenter());
      DrivingModeFragment_MembersInjector.injectAnalyticsManager(
          instance, provideAnalyticsManagerDelegateProvider.get());
      return instance;
    }

    /**
     * Calls getDrivingModePresenter again, so a widget service and a fragment injected from this
     * same subcomponent receive two separate presenters.
     */
    private DrivingModeWidgetService injectDrivingModeWidgetService(
        DrivingModeWidgetService instance) {
      DrivingModeWidgetService_MembersInjector.injectPresenter(
          instance, getDrivingModePresenter());
      return instance;
    }

    @Override
    public void inject(DrivingModeFragment drivingModeFragment) {
      injectDrivingModeFragment(drivingModeFragment);
    }

    private DrivingModeComponentImpl(DrivingModeModule drivingModeModuleParam) {
      this.drivingModeModule = Preconditions.checkNotNull(drivingModeModuleParam);
    }

    @Override
    public void inject(DrivingModeWidgetService drivingModeWidgetService) {
      injectDrivingModeWidgetService(drivingModeWidgetService);
    }
  }

  /**
   * Holds only SettingsModule and reads everything else from the enclosing component.
   */
  public final class SettingsComponentImpl implements SettingsComponent {
    private SettingsModule settingsModule;

    /**
     * Combines the view, a newly built app counts interactor and the shared schedulers.
     */
    private SettingsPresenterImpl getSettingsPresenterImpl() {
      return new SettingsPresenterImpl(
          SettingsModule_ProvideViewFactory.proxyProvideView(settingsModule),
          getAppCountsInteractor(),
          provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through SettingsModule to obtain the SettingsPresenter type.
     */
    private SettingsPresenter getSettingsPresenter() {
      return SettingsModule_ProvidePresenterFactory.proxyProvidePresenter(
          settingsModule, getSettingsPresenterImpl());
    }

    /**
     * Sets the presenter through injectSettingsPresenter, then the cached analytics delegate.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSettingsPresenter(
          instance, getSettingsPresenter());
      SettingsFragment_MembersInjector.injectAnalyticsManager(
          instance, provideAnalyticsManagerDelegateProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    private SettingsComponentImpl(SettingsModule settingsModuleParam) {
      this.settingsModule = Preconditions.checkNotNull(settingsModuleParam);
    }
  }

  /**
   * Holds only RateParkingModule and reads everything else from the enclosing component.
   */
  public final class RateParkingComponentImpl implements RateParkingComponent {
    private RateParkingModule rateParkingModule;

    /**
     * Argument order differs from most presenters: the two review interactors come first and the
     * view third, followed by the cached analytics delegate, resource manager, schedulers and
     * Adjust manager.
     */
    private RateParkingPlacePresenterImpl getRateParkingPlacePresenterImpl() {
      return new RateParkingPlacePresenterImpl(
          getCreateNewReviewInteractor(),
          getEditReviewInteractor(),
          RateParkingModule_ProvideViewFactory.proxyProvideView(rateParkingModule),
          provideAnalyticsManagerDelegateProvider.get(),
          provideResourceManagerProvider.get(),
          provideSchedulersProvider.get(),
          provideAdjustAnalyticsManagerProvider.get());
    }

    /**
     * Routes the concrete presenter through RateParkingModule to obtain the
     * RateParkingPlacePresenter type.
     */
    private RateParkingPlacePresenter getRateParkingPlacePresenter() {
      return RateParkingModule_ProvidePresenterFactory.proxyProvidePresenter(
          rateParkingModule, getRateParkingPlacePresenterImpl());
    }

    /**
     * Each call builds a new presenter and two review interactors.
     */
    private RateParkingFragment injectRateParkingFragment(RateParkingFragment instance) {
      RateParkingFragment_MembersInjector.injectPresenter(
          instance, getRateParkingPlacePresenter());
      return instance;
    }

    @Override
    public void inject(RateParkingFragment rateParkingFragment) {
      injectRateParkingFragment(rateParkingFragment);
    }

    private RateParkingComponentImpl(RateParkingModule rateParkingModuleParam) {
      this.rateParkingModule = Preconditions.checkNotNull(rateParkingModuleParam);
    }
  }

  /**
   * Holds only ProfileModule; its presenter needs nothing from the root graph.
   */
  public final class ProfileComponentImpl implements ProfileComponent {
    private ProfileModule profileModule;

    /**
     * The only constructor argument is the module's view.
     */
    private ProfilePresenterImpl getProfilePresenterImpl() {
      return new ProfilePresenterImpl(
          ProfileModule_ProvideViewFactory.proxyProvideView(profileModule));
    }

    /**
     * Routes the concrete presenter through ProfileModule to obtain the ProfilePresenter type.
     */
    private ProfilePresenter getProfilePresenter() {
      return ProfileModule_ProvidePresenterFactory.proxyProvidePresenter(
          profileModule, getProfilePresenterImpl());
    }

    /**
     * Each call builds a new presenter for the fragment.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectPresenter(instance, getProfilePresenter());
      return instance;
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    private ProfileComponentImpl(ProfileModule profileModuleParam) {
      this.profileModule = Preconditions.checkNotNull(profileModuleParam);
    }
  }

  /**
   * Holds only ParkingReviewModule and reads everything else from the enclosing component.
   */
  public final class ParkingReviewComponentImpl implements ParkingReviewComponent {
    private ParkingReviewModule parkingReviewModule;

    /**
     * Takes three newly built interactors (review list, review report, translation) before the
     * view, then the shared schedulers.
     */
    private ParkingReviewsPresenterImpl getParkingReviewsPresenterImpl() {
      return new ParkingReviewsPresenterImpl(
          getGetParkingPlaceReviewsInteractor(),
          getReportParkingReviewInteractor(),
          getTranslationInteractor(),
          ParkingReviewModule_ProvideViewFactory.proxyProvideView(parkingReviewModule),
          provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through ParkingReviewModule to obtain the
     * ParkingReviewsPresenter type.
     */
    private ParkingReviewsPresenter getParkingReviewsPresenter() {
      return ParkingReviewModule_ProvidePresenterFactory.proxyProvidePresenter(
          parkingReviewModule, getParkingReviewsPresenterImpl());
    }

    /**
     * Each call builds a new presenter with its own three interactors.
     */
    private ParkingReviewsFragment injectParkingReviewsFragment(ParkingReviewsFragment instance) {
      ParkingReviewsFragment_MembersInjector.injectPresenter(
          instance, getParkingReviewsPresenter());
      return instance;
    }

    @Override
    public void inject(ParkingReviewsFragment parkingReviewsFragment) {
      injectParkingReviewsFragment(parkingReviewsFragment);
    }

    private ParkingReviewComponentImpl(ParkingReviewModule parkingReviewModuleParam) {
      this.parkingReviewModule = Preconditions.checkNotNull(parkingReviewModuleParam);
    }
  }

  /**
   * Holds only ParkingDetailsModule; the map and endpoint come from root modules.
   */
  public final class ParkingDetailsComponentImpl implements ParkingDetailsComponent {
    private ParkingDetailsModule parkingDetailsModule;

    /**
     * Routes the concrete presenter through ParkingDetailsModule to obtain the
     * ParkingDetailsPresenter type.
     */
    private ParkingDetailsPresenter getParkingDetailsPresenter() {
      return ParkingDetailsModule_ProvidePresenterFactory.proxyProvidePresenter(parkingDetailsModule, getParkingDetailsPresenterImpl());
    }

    /**
     * Thirteen arguments: the view, nine newly built interactors (details, reviews, favorite add,
     * favorite removal, review report, occupancy write, review deletion, translation, own
     * profile), then the cached analytics delegate, schedulers and Adjust manager.
     */
    private ParkingDetailsPresenterImpl getParkingDetailsPresenterImpl() {
      return new ParkingDetailsPresenterImpl(ParkingDetailsModule_ProvideViewFactory.proxyProvideView(parkingDetailsModule), getGetParkingDetailsInteractor(), getGetParkingPlaceReviewsInteractor(), getSetParkingFavoritesInteractor(), getRemoveParkingFavoritesInteractor(), getReportParkingReviewInteractor(), getSetOccupancyInteractor(), getDeleteReviewInteractor(), getTranslationInteractor(), getMyProfileInteractor(), provideAnalyticsManagerDelegateProvider.get(), provideSchedulersProvider.get(), provideAdjustAnalyticsManagerProvider.get());
    }

    /**
     * Sets four members in order: presenter, map from MapModule, cached analytics delegate, and
     * the truck endpoint read straight from HostModule.
     */
    private ParkingDetailsFragment injectParkingDetailsFragment(ParkingDetailsFragment instance) {
      ParkingDetailsFragment_MembersInjector.injectPresenter(instance, getParkingDetailsPresenter());
      ParkingDetailsFragment_MembersInjector.injectTruckMap(instance, MapModule_ProvideMapFactory.proxyProvideMap(mapModule));
      ParkingDetailsFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerDelegateProvider.get());
      ParkingDetailsFragment_MembersInjector.injectApiEndpoint(instance, HostModule_ProvideTruckEndpointFactory.proxyProvideTruckEndpoint(hostModule));
      return instance;
    }

    @Override
    public void inject(ParkingDetailsFragment fragment) {
      injectParkingDetailsFragment(fragment);
    }

    private ParkingDetailsComponentImpl(ParkingDetailsModule parkingDetailsModuleParam) {
      this.parkingDetailsModule = Preconditions.checkNotNull(parkingDetailsModuleParam);
    }
  }

  /**
   * Holds only NotificationsModule and reads everything else from the enclosing component.
   */
  public final class NotificationsComponentImpl implements NotificationsComponent {
    private NotificationsModule notificationsModule;

    /**
     * Combines the view, newly built notifications and friend request interactors, and the shared
     * schedulers.
     */
    private NotificationsPresenter getNotificationsPresenter() {
      return new NotificationsPresenter(NotificationsModule_ProvideViewFactory.proxyProvideView(notificationsModule), getNotificationsInteractor(), getFriendRequestInteractor(), provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through NotificationsModule to obtain the
     * NotificationsMvp.Presenter type.
     */
    private NotificationsMvp.Presenter getPresenter() {
      return NotificationsModule_ProvidePresenterFactory.proxyProvidePresenter(notificationsModule, getNotificationsPresenter());
    }

    /**
     * Each call builds a new presenter and two interactors.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    private NotificationsComponentImpl(NotificationsModule notificationsModuleParam) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModuleParam);
    }
  }

  /**
   * Holds only NearbyParkingModule; no module provide method sits between the presenter and the
   * fragment.
   */
  public final class NearbyParkingComponentImpl implements NearbyParkingComponent {
    private NearbyParkingModule nearbyParkingModule;

    /**
     * Takes a newly built nearby parking interactor and five cached objects: map utils, analytics
     * delegate, database manager, preferences store and schedulers.
     */
    private NearbyParkingListPresenter getNearbyParkingListPresenter() {
      return new NearbyParkingListPresenter(NearbyParkingModule_ProvideViewFactory.proxyProvideView(nearbyParkingModule), getNearbyParkingPlacesInteractor(), provideMapUtilsProvider.get(), provideAnalyticsManagerDelegateProvider.get(), providesDatabaseManagerProvider.get(), providePreferencesStoreProvider.get(), provideSchedulersProvider.get());
    }

    /**
     * Sets the concrete NearbyParkingListPresenter directly, since this subcomponent has no
     * presenter provide method.
     */
    private NearbyParkingListFragment injectNearbyParkingListFragment(
        NearbyParkingListFragment instance) {
      NearbyParkingListFragment_MembersInjector.injectPresenter(instance, getNearbyParkingListPresenter());
      return instance;
    }

    @Override
    public void inject(NearbyParkingListFragment fragment) {
      injectNearbyParkingListFragment(fragment);
    }

    private NearbyParkingComponentImpl(NearbyParkingModule nearbyParkingModuleParam) {
      this.nearbyParkingModule = Preconditions.checkNotNull(nearbyParkingModuleParam);
    }
  }

  /**
   * Holds only MyProfileModule and reads everything else from the enclosing component.
   */
  public final class MyProfileComponentImpl implements MyProfileComponent {
    private MyProfileModule myProfileModule;

    /**
     * Routes the concrete presenter through MyProfileModule to obtain the MyProfilePresenter type.
     */
    private MyProfilePresenter getMyProfilePresenter() {
      return MyProfileModule_ProvidePresenterFactory.proxyProvidePresenter(myProfileModule, getMyProfilePresenterImpl());
    }

    /**
     * Combines the view, a newly built own-profile interactor and the shared schedulers.
     */
    private MyProfilePresenterImpl getMyProfilePresenterImpl() {
      return new MyProfilePresenterImpl(MyProfileModule_ProvideViewFactory.proxyProvideView(myProfileModule), getMyProfileInteractor(), provideSchedulersProvider.get());
    }

    /**
     * Each call builds a new presenter and interactor.
     */
    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      MyProfileFragment_MembersInjector.injectPresenter(instance, getMyProfilePresenter());
      return instance;
    }

    @Override
    public void inject(MyProfileFragment fragment) {
      injectMyProfileFragment(fragment);
    }

    private MyProfileComponentImpl(MyProfileModule myProfileModuleParam) {
      this.myProfileModule = Preconditions.checkNotNull(myProfileModuleParam);
    }
  }

  /**
   * Holds only SignUpModule and reads everything else from the enclosing component.
   */
  public final class SignUpComponentImpl implements SignUpComponent {
    private SignUpModule signUpModule;

    /**
     * Routes the concrete presenter through SignUpModule to obtain the SignUpMvp.Presenter type.
     */
    private SignUpMvp.Presenter getPresenter() {
      return SignUpModule_ProvidePresenterFactory.proxyProvidePresenter(signUpModule, getSignUpPresenter());
    }

    /**
     * Takes newly built social sign-up, email sign-up and image upload interactors plus the cached
     * analytics delegate, schedulers and Adjust manager.
     */
    private SignUpPresenter getSignUpPresenter() {
      return new SignUpPresenter(SignUpModule_ProvideViewFactory.proxyProvideView(signUpModule), getSocialSignUpInteractor(), getEmailSignUpInteractor(), getUploadImageInteractor(), provideAnalyticsManagerDelegateProvider.get(), provideSchedulersProvider.get(), provideAdjustAnalyticsManagerProvider.get());
    }

    /**
     * Each call builds a new presenter with its own three interactors.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    private SignUpComponentImpl(SignUpModule signUpModuleParam) {
      this.signUpModule = Preconditions.checkNotNull(signUpModuleParam);
    }
  }

  /**
   * Holds only SignUpChooserModule and reads everything else from the enclosing component.
   */
  public final class SignUpChooserComponentImpl implements SignUpChooserComponent {
    private SignUpChooserModule signUpChooserModule;

    /**
     * Routes the concrete presenter through SignUpChooserModule to obtain the
     * SignUpChooserMvp.Presenter type.
     */
    private SignUpChooserMvp.Presenter getPresenter() {
      return SignUpChooserModule_ProvidePresenterFactory.proxyProvidePresenter(signUpChooserModule, getSignUpChooserPresenter());
    }

    /**
     * Takes the cached analytics delegate and Adjust manager, four newly built interactors (social
     * login, favorites read, profile edit, terms read) and the shared schedulers.
     */
    private SignUpChooserPresenter getSignUpChooserPresenter() {
      return new SignUpChooserPresenter(SignUpChooserModule_ProvideViewFactory.proxyProvideView(signUpChooserModule), provideAnalyticsManagerDelegateProvider.get(), provideAdjustAnalyticsManagerProvider.get(), getSocialLoginInteractor(), getGetFavoritesInteractor(), getEditProfileInteractor(), getGetTermsOfServiceInteractor(), provideSchedulersProvider.get());
    }

    /**
     * Each call builds a new presenter with its own four interactors.
     */
    private SignUpChooserFragment injectSignUpChooserFragment(SignUpChooserFragment instance) {
      SignUpChooserFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(SignUpChooserFragment fragment) {
      injectSignUpChooserFragment(fragment);
    }

    private SignUpChooserComponentImpl(SignUpChooserModule signUpChooserModuleParam) {
      this.signUpChooserModule = Preconditions.checkNotNull(signUpChooserModuleParam);
    }
  }

  /**
   * Holds only LoginChooserModule and reads everything else from the enclosing component.
   */
  public final class LoginChooserComponentImpl implements LoginChooserComponent {
    private LoginChooserModule loginChooserModule;

    /**
     * Same inputs as SignUpChooserPresenter plus an email login interactor placed before the
     * social login one.
     */
    private LoginChooserPresenter getLoginChooserPresenter() {
      return new LoginChooserPresenter(LoginChooserModule_ProvideViewFactory.proxyProvideView(loginChooserModule), provideAnalyticsManagerDelegateProvider.get(), provideAdjustAnalyticsManagerProvider.get(), getEmailLoginInteractor(), getSocialLoginInteractor(), getGetFavoritesInteractor(), getEditProfileInteractor(), getGetTermsOfServiceInteractor(), provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through LoginChooserModule to obtain the
     * LoginChooserMvp.Presenter type.
     */
    private LoginChooserMvp.Presenter getPresenter() {
      return LoginChooserModule_ProvidePresenterFactory.proxyProvidePresenter(loginChooserModule, getLoginChooserPresenter());
    }

    /**
     * Each call builds a new presenter with its own five interactors.
     */
    private LoginChooserFragment injectLoginChooserFragment(LoginChooserFragment instance) {
      LoginChooserFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(LoginChooserFragment fragment) {
      injectLoginChooserFragment(fragment);
    }

    private LoginChooserComponentImpl(LoginChooserModule loginChooserModuleParam) {
      this.loginChooserModule = Preconditions.checkNotNull(loginChooserModuleParam);
    }
  }

  /**
   * Holds only HomeMapModule; the map comes from the root's MapModule.
   */
  public final class HomeMapComponentImpl implements HomeMapComponent {
    private HomeMapModule homeMapModule;

    /**
     * Takes five newly built interactors (three Google place lookups, parking place search,
     * cluster search) and five cached objects: analytics delegate, map utils, schedulers, Adjust
     * manager and preferences store.
     */
    private HomeMapPresenter getHomeMapPresenter() {
      return new HomeMapPresenter(HomeMapModule_ProvideViewFactory.proxyProvideView(homeMapModule), getGooglePlacesPredictionInteractor(), getGooglePlaceDetailsInteractor(), getGoogleFindPlaceInteractor(), getSearchParkingPlacesInteractor(), getSearchParkingClustersInteractor(), provideAnalyticsManagerDelegateProvider.get(), provideMapUtilsProvider.get(), provideSchedulersProvider.get(), provideAdjustAnalyticsManagerProvider.get(), providePreferencesStoreProvider.get());
    }

    /**
     * Routes the concrete presenter through HomeMapModule to obtain the HomeMapMvp.Presenter type.
     */
    private HomeMapMvp.Presenter getPresenter() {
      return HomeMapModule_ProvidePresenterFactory.proxyProvidePresenter(homeMapModule, getHomeMapPresenter());
    }

    /**
     * Sets the presenter, a map from MapModule, and the same cached map utils and analytics
     * delegate the presenter itself holds.
     */
    private HomeMapFragment injectHomeMapFragment(HomeMapFragment instance) {
      HomeMapFragment_MembersInjector.injectPresenter(instance, getPresenter());
      HomeMapFragment_MembersInjector.injectTruckMap(instance, MapModule_ProvideMapFactory.proxyProvideMap(mapModule));
      HomeMapFragment_MembersInjector.injectTruckMapUtils(instance, provideMapUtilsProvider.get());
      HomeMapFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerDelegateProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeMapFragment fragment) {
      injectHomeMapFragment(fragment);
    }

    private HomeMapComponentImpl(HomeMapModule homeMapModuleParam) {
      this.homeMapModule = Preconditions.checkNotNull(homeMapModuleParam);
    }
  }

  /**
   * Holds only HomeModule and reads everything else from the enclosing component.
   */
  public final class HomeComponentImpl implements HomeComponent {
    private HomeModule homeModule;

    private HomeComponentImpl(HomeModule module) {
      this.homeModule = Preconditions.checkNotNull(module);
    }

    /**
     * Wraps a new FirebaseAnalyticsManager on each call, like the privacy subcomponents' getters.
     */
    private AnalyticsGdprManager getAnalyticsGdprManager() {
      return new AnalyticsGdprManager(getFirebaseAnalyticsManager());
    }

    /**
     * Twelve arguments. getPrivacyDataManager runs twice per presenter, once inside
     * getNextAdvertisementInteractor and once here, so the presenter and its advertisement
     * interactor get the results of two separate module calls.
     */
    private HomePresenter getHomePresenter() {
      return new HomePresenter(HomeModule_ProvideViewFactory.proxyProvideView(homeModule), getRemoveDeviceInteractor(), getGetUserPrivacySettingsInteractor(), getNextAdvertisementInteractor(), getReportActionAdvertisementInteractor(), getGetTermsOfServiceInteractor(), getReservationsInteractor(), provideSchedulersProvider.get(), provideAnalyticsManagerDelegateProvider.get(), getAnalyticsGdprManager(), getPrivacyDataManager(), providePreferencesStoreProvider.get());
    }

    /**
     * Routes the concrete presenter through HomeModule to obtain the HomeMvp.Presenter type.
     */
    private HomeMvp.Presenter getPresenter() {
      return HomeModule_ProvidePresenterFactory.proxyProvidePresenter(homeModule, getHomePresenter());
    }

    /**
     * Sets the presenter, then the cached languages and IBeacon manager, the same instances the
     * application and splash presenter received.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectPresenter(instance, getPresenter());
      HomeActivity_MembersInjector.injectLanguages(instance, provideAvailableLanguagesProvider.get());
      HomeActivity_MembersInjector.injectIBeaconManager(instance, provideIBeaconManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }
  }

  /**
   * Holds only FriendsHereModule and reads everything else from the enclosing component.
   */
  public final class FriendsHereComponentImpl implements FriendsHereComponent {
    private FriendsHereModule friendsHereModule;

    private FriendsHereComponentImpl(FriendsHereModule module) {
      this.friendsHereModule = Preconditions.checkNotNull(module);
    }

    /**
     * Each call builds a new presenter and parking details interactor.
     */
    private FriendsHereFragment injectFriendsHereFragment(FriendsHereFragment instance) {
      FriendsHereFragment_MembersInjector.injectPresenter(instance, getFriendsHerePresenter());
      return instance;
    }

    /**
     * Combines the view, a newly built parking details interactor and the shared schedulers.
     */
    private FriendsHerePresenterImpl getFriendsHerePresenterImpl() {
      return new FriendsHerePresenterImpl(FriendsHereModule_ProvideViewFactory.proxyProvideView(friendsHereModule), DaggerAppComponent.this.getGetParkingDetailsInteractor(), provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through FriendsHereModule to obtain the FriendsHerePresenter
     * type.
     */
    private FriendsHerePresenter getFriendsHerePresenter() {
      return FriendsHereModule_ProvidePresenterFactory.proxyProvidePresenter(friendsHereModule, getFriendsHerePresenterImpl());
    }

    @Override
    public void inject(FriendsHereFragment fragment) {
      injectFriendsHereFragment(fragment);
    }

  }

  /**
   * Holds only FriendProfileModule and reads everything else from the enclosing component.
   */
  public final class FriendProfileComponentImpl implements FriendProfileComponent {
    private FriendProfileModule friendProfileModule;

    private FriendProfileComponentImpl(FriendProfileModule module) {
      this.friendProfileModule = Preconditions.checkNotNull(module);
    }

    /**
     * Each call builds a new presenter with its own three interactors.
     */
    private FriendProfileFragment injectFriendProfileFragment(FriendProfileFragment instance) {
      FriendProfileFragment_MembersInjector.injectPresenter(instance, getFriendProfilePresenter());
      return instance;
    }

    /**
     * Takes newly built friend profile, friend request and honk interactors plus the cached
     * resource manager and schedulers.
     */
    private FriendProfilePresenterImpl getFriendProfilePresenterImpl() {
      return new FriendProfilePresenterImpl(FriendProfileModule_ProvideViewFactory.proxyProvideView(friendProfileModule), getFriendProfileInteractor(), DaggerAppComponent.this.getFriendRequestInteractor(), DaggerAppComponent.this.getHonkInteractor(), provideResourceManagerProvider.get(), provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through FriendProfileModule to obtain the
     * FriendProfilePresenter type.
     */
    private FriendProfilePresenter getFriendProfilePresenter() {
      return FriendProfileModule_ProvidePresenterFactory.proxyProvidePresenter(friendProfileModule, getFriendProfilePresenterImpl());
    }

    @Override
    public void inject(FriendProfileFragment fragment) {
      injectFriendProfileFragment(fragment);
    }

  }

  /**
   * Holds only FriendListModule and reads everything else from the enclosing component.
   */
  public final class FriendListComponentImpl implements FriendListComponent {
    private FriendListModule friendListModule;

    private FriendListComponentImpl(FriendListModule module) {
      this.friendListModule = Preconditions.checkNotNull(module);
    }

    /**
     * Each call builds a new presenter and friend list interactor.
     */
    private FriendListFragment injectFriendListFragment(FriendListFragment instance) {
      FriendListFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    /**
     * Combines the view, a newly built friend list interactor and the shared schedulers.
     */
    private FriendListPresenter getFriendListPresenter() {
      return new FriendListPresenter(FriendListModule_ProvideViewFactory.proxyProvideView(friendListModule), getFriendListInteractor(), provideSchedulersProvider.get());
    }
    
    /**
     * Routes the concrete presenter through FriendListModule to obtain the FriendListMvp.Presenter
     * type.
     */
    private FriendListMvp.Presenter getPresenter() {
      return FriendListModule_ProvidePresenterFactory.proxyProvidePresenter(friendListModule, getFriendListPresenter());
    }

    @Override
    public void inject(FriendListFragment fragment) {
      injectFriendListFragment(fragment);
    }

  }

  /**
   * Holds only FavoritesModule and reads everything else from the enclosing component.
   */
  public final class FavoritesComponentImpl implements FavoritesComponent {
    private FavoritesModule favoritesModule;

    private FavoritesComponentImpl(FavoritesModule module) {
      this.favoritesModule = Preconditions.checkNotNull(module);
    }

    /**
     * Each call builds a new presenter and favorites interactor.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    /**
     * Combines the view, a newly built favorites read interactor and the shared schedulers.
     */
    private FavoritesPresenter getFavoritesPresenter() {
      return new FavoritesPresenter(FavoritesModule_ProvideViewFactory.proxyProvideView(favoritesModule), getGetFavoritesInteractor(), provideSchedulersProvider.get());
    }
    
    /**
     * Routes the concrete presenter through FavoritesModule to obtain the FavoritesMvp.Presenter
     * type.
     */
    private FavoritesMvp.Presenter getPresenter() {
      return FavoritesModule_ProvidePresenterFactory.proxyProvidePresenter(favoritesModule, getFavoritesPresenter());
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

  }

  /**
   * Holds only EditProfileModule and reads everything else from the enclosing component.
   */
  public final class EditProfileComponentImpl implements EditProfileComponent {
    private EditProfileModule editProfileModule;

    private EditProfileComponentImpl(EditProfileModule module) {
      this.editProfileModule = Preconditions.checkNotNull(module);
    }

    /**
     * Each call builds a new presenter and profile edit interactor.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    /**
     * Combines the view, a newly built profile edit interactor and the shared schedulers.
     */
    private EditProfilePresenter getEditProfilePresenter() {
      return new EditProfilePresenter(EditProfileModule_ProvideViewFactory.proxyProvideView(editProfileModule), getEditProfileInteractor(), provideSchedulersProvider.get());
    }
    
    /**
     * Routes the concrete presenter through EditProfileModule to obtain the
     * EditProfileMvp.Presenter type.
     */
    private EditProfileMvp.Presenter getPresenter() {
      return EditProfileModule_ProvidePresenterFactory.proxyProvidePresenter(editProfileModule, getEditProfilePresenter());
    }

    @Override
    public void inject(EditProfileFragment fragment) {
      injectEditProfileFragment(fragment);
    }

  }

  /**
   * Holds only CheckInModule and reads everything else from the enclosing component.
   */
  public final class CheckInComponentImpl implements CheckInComponent {
    private CheckInModule checkInModule;

    private CheckInComponentImpl(CheckInModule module) {
      this.checkInModule = Preconditions.checkNotNull(module);
    }

    /**
     * Each call builds a new presenter and check-in interactor.
     */
    private CheckInFragment injectCheckInFragment(CheckInFragment instance) {
      CheckInFragment_MembersInjector.injectPresenter(instance, getCheckInPresenter());
      return instance;
    }

    /**
     * Combines the view, a newly built check-in interactor, the cached analytics delegate and the
     * shared schedulers.
     */
    private CheckInPresenterImpl getCheckInPresenterImpl() {
      return new CheckInPresenterImpl(CheckInModule_ProvideViewFactory.proxyProvideView(checkInModule), getCheckInInteractor(), provideAnalyticsManagerDelegateProvider.get(), provideSchedulersProvider.get());
    }

    /**
     * Routes the concrete presenter through CheckInModule to obtain the CheckInPresenter type.
     */
    private CheckInPresenter getCheckInPresenter() {
      return CheckInModule_ProvidePresenterFactory.proxyProvidePresenter(checkInModule, getCheckInPresenterImpl());
    }

    @Override
    public void inject(CheckInFragment fragment) {
      injectCheckInFragment(fragment);
    }

  }

  /**
   * Holds only DrivingLocationModule; as with the nearby list, no module provide method wraps the
   * presenter.
   */
  public final class DrivingLocationComponentImpl implements DrivingLocationComponent {
    private DrivingLocationModule drivingLocationModule;

    private DrivingLocationComponentImpl(DrivingLocationModule module) {
      this.drivingLocationModule = Preconditions.checkNotNull(module);
    }

    /**
     * Sets the concrete DrivingLocationPresenter directly on the fragment.
     */
    private DrivingLocationFragment injectDrivingLocationFragment(DrivingLocationFragment instance) {
      DrivingLocationFragment_MembersInjector.injectPresenter(instance, getDrivingLocationPresenter());
      return instance;
    }

    /**
     * Takes newly built Google prediction and find-place interactors plus the shared schedulers.
     */
    private DrivingLocationPresenter getDrivingLocationPresenter() {
      return new DrivingLocationPresenter(DrivingLocationModule_ProvideViewFactory.proxyProvideView(drivingLocationModule), getGooglePlacesPredictionInteractor(), getGoogleFindPlaceInteractor(), provideSchedulersProvider.get());
    }

    @Override
    public void inject(DrivingLocationFragment fragment) {
      injectDrivingLocationFragment(fragment);
    }

  }

  /**
   * Holds only AddFriendsModule and reads everything else from the enclosing component.
   */
  public final class AddFriendsComponentImpl implements AddFriendsComponent {
    private AddFriendsModule addFriendsModule;

    private AddFriendsComponentImpl(AddFriendsModule module) {
      this.addFriendsModule = Preconditions.checkNotNull(module);
    }

    /**
     * Sets the presenter, then the cached analytics delegate that the presenter also holds.
     */
    private AddFriendsFragment injectAddFriendsFragment(AddFriendsFragment instance) {
      AddFriendsFragment_MembersInjector.injectPresenter(instance, getPresenter());
      AddFriendsFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerDelegateProvider.get());
      return instance;
    }

    /**
     * Takes newly built friend request and contact list interactors plus the cached analytics
     * delegate, resource manager and schedulers.
     */
    private AddFriendsPresenter getAddFriendsPresenter() {
      return new AddFriendsPresenter(AddFriendsModule_ProvideViewFactory.proxyProvideView(addFriendsModule), getFriendRequestInteractor(), getContactListInteractor(), provideAnalyticsManagerDelegateProvider.get(), provideResourceManagerProvider.get(), provideSchedulersProvider.get());
    }
    
    /**
     * Routes the concrete presenter through AddFriendsModule to obtain the AddFriendsMvp.Presenter
     * type.
     */
    private AddFriendsMvp.Presenter getPresenter() {
      return AddFriendsModule_ProvidePresenterFactory.proxyProvidePresenter(addFriendsModule, getAddFriendsPresenter());
    }

    @Override
    public void inject(AddFriendsFragment fragment) {
      injectAddFriendsFragment(fragment);
    }

  }
}
