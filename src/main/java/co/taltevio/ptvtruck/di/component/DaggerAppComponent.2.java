package co.taltevio.ptvtruck.di.component;

import co.taltevio.ptvtruck.api.AdvertisementService;
import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.api.GoogleService;
import co.taltevio.ptvtruck.api.XLocateService;
import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule_GoogleFindPlaceInteractorFactory;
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
import co.taltevio.ptvtruck.data.interactors.google.GoogleFindPlaceInteractor;
import co.taltevio.ptvtruck.data.interactors.google.GooglePlaceDetailsInteractor;
import co.taltevio.ptvtruck.data.interactors.google.GooglePlacesPredictionInteractor;
import co.taltevio.ptvtruck.data.interactors.nearby.NearbyParkingPlacesInteractor;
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
import co.taltevio.ptvtruck.data.interactors.privacysettings.UpdateUserPrivacySettingsInteractor;
import co.taltevio.ptvtruck.data.interactors.profile.RetrieveAllDataInteractor;
import co.taltevio.ptvtruck.data.interactors.termsofservice.PutTermsOfServiceInteractor;
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManager;
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManagerModule;
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManagerModule_ProvidePrivacyDataManagerFactory;
import co.taltevio.ptvtruck.data.managers.user.AuthorizedUser;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;

import javax.inject.Provider;

/**
 * Component for the app's object graph: it builds every interactor on request from the modules and
 * providers held in its fields. None of the getters keep what they build, so each call returns a
 * freshly made object and callers must not expect two calls to share state.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every interactor getter passes this module to a factory proxy, so it must be set before any of
   * them runs. If it is still null, the module method fails when it is entered, depending on how
   * that method uses it.
   */
  private InteractorsModule interactorsModule;
  /**
   * This is read only by getPrivacyDataManager, so it must be set before any advertisement
   * interactor is built.
   */
  private PrivacyDataManagerModule privacyDataManagerModule;
  /**
   * Each provider is dereferenced with get() inside the builders. A provider left null throws
   * NullPointerException on the first getter that needs it, not when this component is created.
   */
  private Provider<AdvertisementService> provideAdvertisementServiceProvider;
  private Provider<ApiService> provideApiServiceProvider;
  /**
   * This is the only source of the current user. Only the translation and privacy-settings
   * interactors take it, and they read it at build time.
   */
  private Provider<AuthorizedUser> provideCurrentUserProvider;
  private Provider<GoogleService> provideGoogleServiceProvider;
  private Provider<TruckLocationManager> provideLocationManagerProvider;
  private Provider<XLocateService> provideXLocateServiceProvider;

  /**
   * The interface-typed getters always build the concrete object first and then hand it to the
   * module. The module decides what is exposed under the Interactors type, so any wrapping or
   * replacing happens there rather than here.
   */
  private Interactors.GoogleFindPlaceInteractor getGoogleFindPlaceInteractor() {
    return InteractorsModule_GoogleFindPlaceInteractorFactory.proxyGoogleFindPlaceInteractor(
        interactorsModule, getGoogleFindPlaceInteractor2());
  }

  /**
   * Methods ending in "2" build the concrete class straight from its constructor. They are the
   * only place its dependencies are chosen, and their order follows the constructor's parameters.
   */
  private GoogleFindPlaceInteractor getGoogleFindPlaceInteractor2() {
    return new GoogleFindPlaceInteractor(provideGoogleServiceProvider.get());
  }

  /**
   * Same two-step shape as the place-finding pair. The concrete object is built first and then
   * passed through the module.
   */
  private Interactors.GooglePlaceDetailsInteractor getGooglePlaceDetailsInteractor() {
    return InteractorsModule_ProvideGooglePlaceDetailsInteractorFactory
        .proxyProvideGooglePlaceDetailsInteractor(
            interactorsModule, getGooglePlaceDetailsInteractor2());
  }

  /**
   * This reads the Google service provider at build time. Each new interactor gets whatever that
   * provider returns at that moment.
   */
  private GooglePlaceDetailsInteractor getGooglePlaceDetailsInteractor2() {
    return new GooglePlaceDetailsInteractor(provideGoogleServiceProvider.get());
  }

  private Interactors.GooglePlacesPredictionInteractor getGooglePlacesPredictionInteractor() {
    return InteractorsModule_ProvideGooglePlacesPredictionInteractorFactory
        .proxyProvideGooglePlacesPredictionInteractor(
            interactorsModule, getGooglePlacesPredictionInteractor2());
  }

  private GooglePlacesPredictionInteractor getGooglePlacesPredictionInteractor2() {
    return new GooglePlacesPredictionInteractor(provideGoogleServiceProvider.get());
  }

  private Interactors.HonkInteractor getHonkInteractor() {
    return InteractorsModule_ProvideHonkInteractorFactory.proxyProvideHonkInteractor(
        interactorsModule, getHonkInteractor2());
  }

  private HonkInteractor getHonkInteractor2() {
    return new HonkInteractor(provideApiServiceProvider.get());
  }

  private Interactors.MyProfileInteractor getMyProfileInteractor() {
    return InteractorsModule_ProvideMyProfileInteractorFactory.proxyProvideMyProfileInteractor(
        interactorsModule, getMyProfileInteractor2());
  }

  private MyProfileInteractor getMyProfileInteractor2() {
    return new MyProfileInteractor(provideApiServiceProvider.get());
  }

  /**
   * The nearby-parking interactor talks to the main API service, not the XLocate service.
   */
  private Interactors.NearbyParkingPlacesInteractor getNearbyParkingPlacesInteractor() {
    return InteractorsModule_ProvideNearbyParkingPlacesInteractorFactory
        .proxyProvideNearbyParkingPlacesInteractor(
            interactorsModule, getNearbyParkingPlacesInteractor2());
  }

  private NearbyParkingPlacesInteractor getNearbyParkingPlacesInteractor2() {
    return new NearbyParkingPlacesInteractor(provideApiServiceProvider.get());
  }

  private Interactors.NextAdvertisementInteractor getNextAdvertisementInteractor() {
    return InteractorsModule_ProvideNextAdvertisementInteractorFactory
        .proxyProvideNextAdvertisementInteractor(
            interactorsModule, getNextAdvertisementInteractor2());
  }

  /**
   * This is the only interactor that needs a privacy data manager. It builds a new one on every
   * call, so that manager's state is not shared between advertisement interactors.
   */
  private NextAdvertisementInteractor getNextAdvertisementInteractor2() {
    // Argument order matches the constructor: advertisement service first, then privacy data
    // manager.
    return new NextAdvertisementInteractor(
        provideAdvertisementServiceProvider.get(), getPrivacyDataManager());
  }

  private Interactors.NotificationsInteractor getNotificationsInteractor() {
    return InteractorsModule_ProvideNotificationsInteractorFactory
        .proxyProvideNotificationsInteractor(
            interactorsModule, getNotificationsInteractor2());
  }

  private NotificationsInteractor getNotificationsInteractor2() {
    return new NotificationsInteractor(provideApiServiceProvider.get());
  }

  private Interactors.ParkingLocationInteractor getParkingLocationInteractor() {
    return InteractorsModule_ProvideParkingLocationInteractorFactory
        .proxyProvideParkingLocationInteractor(
            interactorsModule, getParkingLocationInteractor2());
  }

  /**
   * This uses the XLocate service, unlike the other parking-related interactors, which use the API
   * service.
   */
  private ParkingLocationInteractor getParkingLocationInteractor2() {
    return new ParkingLocationInteractor(provideXLocateServiceProvider.get());
  }

  /**
   * This builds the manager through the privacy module with the current location manager. It is
   * called once per advertisement interactor, so the location provider is queried each time.
   */
  private PrivacyDataManager getPrivacyDataManager() {
    // A null module or location provider fails here, inside the advertisement path only. All other
    // getters stay usable.
    return PrivacyDataManagerModule_ProvidePrivacyDataManagerFactory
        .proxyProvidePrivacyDataManager(
            privacyDataManagerModule, provideLocationManagerProvider.get());
  }

  private Interactors.PutTermsOfServiceInteractor getPutTermsOfServiceInteractor() {
    return InteractorsModule_ProvidePutTermsOfServiceInteractorFactory
        .proxyProvidePutTermsOfServiceInteractor(
            interactorsModule, getPutTermsOfServiceInteractor2());
  }

  private PutTermsOfServiceInteractor getPutTermsOfServiceInteractor2() {
    return new PutTermsOfServiceInteractor(provideApiServiceProvider.get());
  }

  private Interactors.RemoveDeviceInteractor getRemoveDeviceInteractor() {
    return InteractorsModule_ProvideRemoveDeviceInteractorFactory
        .proxyProvideRemoveDeviceInteractor(
            interactorsModule, getRemoveDeviceInteractor2());
  }

  private RemoveDeviceInteractor getRemoveDeviceInteractor2() {
    return new RemoveDeviceInteractor(provideApiServiceProvider.get());
  }

  private Interactors.RemoveParkingFavoritesInteractor getRemoveParkingFavoritesInteractor() {
    return InteractorsModule_ProvideRemoveParkingFavoritesInteractorFactory
        .proxyProvideRemoveParkingFavoritesInteractor(
            interactorsModule, getRemoveParkingFavoritesInteractor2());
  }

  private RemoveParkingFavoritesInteractor getRemoveParkingFavoritesInteractor2() {
    return new RemoveParkingFavoritesInteractor(provideApiServiceProvider.get());
  }

  /**
   * Reporting advertisement actions needs only the advertisement service. Unlike fetching the next
   * advertisement, it does not touch location or privacy data.
   */
  private Interactors.ReportActionAdvertisementInteractor getReportActionAdvertisementInteractor() {
    return InteractorsModule_ProvideReportActionAdvertisementInteractorFactory
        .proxyProvideReportActionAdvertisementInteractor(
            interactorsModule, getReportActionAdvertisementInteractor2());
  }

  private ReportActionAdvertisementInteractor getReportActionAdvertisementInteractor2() {
    return new ReportActionAdvertisementInteractor(provideAdvertisementServiceProvider.get());
  }

  private Interactors.ReportParkingPlaceInteractor getReportParkingPlaceInteractor() {
    return InteractorsModule_ProvideReportParkingPlaceInteractorFactory
        .proxyProvideReportParkingPlaceInteractor(
            interactorsModule, getReportParkingPlaceInteractor2());
  }

  private ReportParkingPlaceInteractor getReportParkingPlaceInteractor2() {
    return new ReportParkingPlaceInteractor(provideApiServiceProvider.get());
  }

  private Interactors.ReportParkingReviewInteractor getReportParkingReviewInteractor() {
    return InteractorsModule_ProvideReportParkingReviewInteractorFactory
        .proxyProvideReportParkingReviewInteractor(
            interactorsModule, getReportParkingReviewInteractor2());
  }

  private ReportParkingReviewInteractor getReportParkingReviewInteractor2() {
    return new ReportParkingReviewInteractor(provideApiServiceProvider.get());
  }

  private Interactors.ReportUserLocationInteractor getReportUserLocationInteractor() {
    return InteractorsModule_ProvideReportUserLocationInteractorFactory
        .proxyProvideReportUserLocationInteractor(
            interactorsModule, getReportUserLocationInteractor2());
  }

  private ReportUserLocationInteractor getReportUserLocationInteractor2() {
    return new ReportUserLocationInteractor(provideApiServiceProvider.get());
  }

  private Interactors.ReservationsInteractor getReservationsInteractor() {
    return InteractorsModule_ProvideReservationsInteractorFactory
        .proxyProvideReservationsInteractor(
            interactorsModule, getReservationsInteractor2());
  }

  private ReservationsInteractor getReservationsInteractor2() {
    return new ReservationsInteractor(provideApiServiceProvider.get());
  }

  /**
   * This is built from the API service alone, like most interactors in this class.
   */
  private Interactors.RetrieveAllDataInteractor getRetrieveAllDataInteractor() {
    return InteractorsModule_ProvideRetrieveAllDataInteractorFactory
        .proxyProvideRetrieveAllDataInteractor(
            interactorsModule, getRetrieveAllDataInteractor2());
  }

  private RetrieveAllDataInteractor getRetrieveAllDataInteractor2() {
    return new RetrieveAllDataInteractor(provideApiServiceProvider.get());
  }

  private Interactors.SearchParkingClustersInteractor getSearchParkingClustersInteractor() {
    return InteractorsModule_ProvideSearchParkingClustersInteractorFactory
        .proxyProvideSearchParkingClustersInteractor(
            interactorsModule, getSearchParkingClustersInteractor2());
  }

  private SearchParkingClustersInteractor getSearchParkingClustersInteractor2() {
    return new SearchParkingClustersInteractor(provideApiServiceProvider.get());
  }

  private Interactors.SearchParkingPlacesInteractor getSearchParkingPlacesInteractor() {
    return InteractorsModule_ProvideSearchParkingPlacesInteractorFactory
        .proxyProvideSearchParkingPlacesInteractor(
            interactorsModule, getSearchParkingPlacesInteractor2());
  }

  private SearchParkingPlacesInteractor getSearchParkingPlacesInteractor2() {
    return new SearchParkingPlacesInteractor(provideApiServiceProvider.get());
  }

  private Interactors.SearchUsersInteractor getSearchUsersInteractor() {
    return InteractorsModule_ProvideSearchUsersInteractorFactory.proxyProvideSearchUsersInteractor(
        interactorsModule, getSearchUsersInteractor2());
  }

  private SearchUsersInteractor getSearchUsersInteractor2() {
    return new SearchUsersInteractor(provideApiServiceProvider.get());
  }

  private Interactors.SetOccupancyInteractor getSetOccupancyInteractor() {
    return InteractorsModule_ProvideSetOccupancyInteractorFactory.proxyProvideSetOccupancyInteractor(
        interactorsModule, getSetOccupancyInteractor2());
  }

  private SetOccupancyInteractor getSetOccupancyInteractor2() {
    return new SetOccupancyInteractor(provideApiServiceProvider.get());
  }

  private Interactors.SetParkingFavoritesInteractor getSetParkingFavoritesInteractor() {
    return InteractorsModule_ProvideSetParkingFavoritesInteractorFactory
        .proxyProvideSetParkingFavoritesInteractor(
            interactorsModule, getSetParkingFavoritesInteractor2());
  }

  private SetParkingFavoritesInteractor getSetParkingFavoritesInteractor2() {
    return new SetParkingFavoritesInteractor(provideApiServiceProvider.get());
  }

  private Interactors.SocialLoginInteractor getSocialLoginInteractor() {
    return InteractorsModule_ProvideSocialLoginInteractorFactory.proxyProvideSocialLoginInteractor(
        interactorsModule, getSocialLoginInteractor2());
  }

  private SocialLoginInteractor getSocialLoginInteractor2() {
    return new SocialLoginInteractor(provideApiServiceProvider.get());
  }

  private Interactors.SocialSignUpInteractor getSocialSignUpInteractor() {
    return InteractorsModule_ProvideSocialSignUpInteractorFactory.proxyProvideSocialSignUpInteractor(
        interactorsModule, getSocialSignUpInteractor2());
  }

  private SocialSignUpInteractor getSocialSignUpInteractor2() {
    return new SocialSignUpInteractor(provideApiServiceProvider.get());
  }

  private Interactors.TranslationInteractor getTranslationInteractor() {
    return InteractorsModule_ProvideTranslationInteractorFactory.proxyProvideTranslationInteractor(
        interactorsModule, getTranslationInteractor2());
  }

  /**
   * The current user is fetched when the interactor is built. A later change of user is not seen
   * by an instance that already exists, so callers that switch users should request a new one.
   */
  private TranslationInteractor getTranslationInteractor2() {
    // Argument order matches the constructor: API service, then current user.
    return new TranslationInteractor(provideApiServiceProvider.get(),
        provideCurrentUserProvider.get());
  }

  private Interactors.UpdateParkingInteractor getUpdateParkingInteractor() {
    return InteractorsModule_ProvideUpdateParkingInteractorFactory.proxyProvideUpdateParkingInteractor(
        interactorsModule, getUpdateParkingInteractor2());
  }

  private UpdateParkingInteractor getUpdateParkingInteractor2() {
    return new UpdateParkingInteractor(provideApiServiceProvider.get());
  }

  private Interactors.UpdateUserPrivacySettingsInteractor getUpdateUserPrivacySettingsInteractor() {
    return InteractorsModule_ProvideUpdateUserPrivacySettingsInteractorFactory
        .proxyProvideUpdateUserPrivacySettingsInteractor(
            interactorsModule, getUpdateUserPrivacySettingsInteractor2());
  }

  /**
   * As with translation, this captures the user at build time. Reusing an old instance after the
   * user changes would send settings for the previous user.
   */
  private UpdateUserPrivacySettingsInteractor getUpdateUserPrivacySettingsInteractor2() {
    // API service first, then current user, following the constructor.
    return new UpdateUserPrivacySettingsInteractor(provideApiServiceProvider.get(),
        provideCurrentUserProvider.get());
  }

  private Interactors.UploadImageInteractor getUploadImageInteractor() {
    return InteractorsModule_ProvideUploadImageInteractorFactory.proxyProvideUploadImageInteractor(
        interactorsModule, getUploadImageInteractor2());
  }

  private UploadImageInteractor getUploadImageInteractor2() {
    return new UploadImageInteractor(provideApiServiceProvider.get());
  }

  /**
   * Address lookups go through the XLocate service, the same as the parking-location interactor.
   */
  private Interactors.XLocateAddressInteractor getXLocateAddressInteractor() {
    return InteractorsModule_ProvideXLocateAddressInteractorFactory
        .proxyProvideXLocateAddressInteractor(
            interactorsModule, getXLocateAddressInteractor2());
  }

  /**
   * The XLocate provider is read on each call. This interactor and the parking-location interactor
   * each get their own retrieval from that provider.
   */
  private XLocateAddressInteractor getXLocateAddressInteractor2() {
    return new XLocateAddressInteractor(provideXLocateServiceProvider.get());
  }
}
