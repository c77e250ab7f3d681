package co.taltevio.ptvtruck.di.component;
import co.taltevio.ptvtruck.dagger.component.MyProfileComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingDetailsComponent;
import co.taltevio.ptvtruck.dagger.module.MyProfileModule;
import co.taltevio.ptvtruck.dagger.module.MyProfileModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.MyProfileModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingDetailsModule;
import co.taltevio.ptvtruck.dagger.module.ParkingDetailsModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingDetailsModule_ProvideViewFactory;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsGdprManager;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.database.DatabaseManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.di.module.HostModule;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideTruckEndpointFactory;
import co.taltevio.ptvtruck.fragments.MyProfileFragment;
import co.taltevio.ptvtruck.fragments.MyProfileFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment;
import co.taltevio.ptvtruck.fragments.ParkingDetailsFragment_MembersInjector;
import co.taltevio.ptvtruck.map.module.MapModule;
import co.taltevio.ptvtruck.map.module.MapModule_ProvideMapFactory;
import co.taltevio.ptvtruck.map.utils.TruckMapUtils;
import co.taltevio.ptvtruck.mvp.presenter.MyProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.ParkingDetailsPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.MyProfilePresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingDetailsPresenterImpl;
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
import co.taltevio.ptvtruck.ui.signup.SignUpComponent;
import co.taltevio.ptvtruck.ui.signup.SignUpFragment;
import co.taltevio.ptvtruck.ui.signup.SignUpFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.signup.SignUpModule;
import co.taltevio.ptvtruck.ui.signup.SignUpModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.signup.SignUpModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.signup.SignUpMvp;
import co.taltevio.ptvtruck.ui.signup.SignUpPresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger app component that wires each screen's fragment to its presenter. Every scoped field here
 * is a Provider, so each .get() call returns whatever instance that binding's scope decides.
 * Unscoped values such as interactors and presenters are built fresh on every call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held as a Provider rather than an instance so each subcomponent asks for the value at
   * injection time. A scoped binding behind it then hands every screen the same object.
   */
  private Provider<AdjustAnalyticsManager> provideAdjustAnalyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerDelegateProvider;

  private Provider<TruckMapUtils> provideMapUtilsProvider;

  private Provider<PreferencesStore> providePreferencesStoreProvider;

  private Provider<RxSchedulers> provideSchedulersProvider;

  private Provider<DatabaseManager> providesDatabaseManagerProvider;

  /**
   * HostModule and MapModule are used directly by the nested components through proxy methods. The
   * proxy calls the module method again on each injection and caches nothing.
   */
  private HostModule hostModule;

  private MapModule mapModule;

  /**
   * Inner (non-static) class, so it reads the outer component's providers and modules. It can only
   * exist alongside its parent component.
   */
  public final class ParkingDetailsComponentImpl implements ParkingDetailsComponent {
    private ParkingDetailsModule parkingDetailsModule;

    /**
     * The presenter interface comes from the module method, which is handed a freshly built Impl.
     * Whatever the module returns is what the fragment sees.
     */
    private ParkingDetailsPresenter getParkingDetailsPresenter() {
      return ParkingDetailsModule_ProvidePresenterFactory.proxyProvidePresenter(parkingDetailsModule, getParkingDetailsPresenterImpl());
    }

    private ParkingDetailsPresenterImpl getParkingDetailsPresenterImpl() {
      // Argument order must match the ParkingDetailsPresenterImpl constructor exactly. Reordering
      // parameters there without matching changes here passes the wrong object wherever the types
      // coincide. Each interactor getter builds a new instance per presenter.
      return new ParkingDetailsPresenterImpl(ParkingDetailsModule_ProvideViewFactory.proxyProvideView(parkingDetailsModule), getGetParkingDetailsInteractor(), getGetParkingPlaceReviewsInteractor(), getSetParkingFavoritesInteractor(), getRemoveParkingFavoritesInteractor(), getReportParkingReviewInteractor(), getSetOccupancyInteractor(), getDeleteReviewInteractor(), getTranslationInteractor(), getMyProfileInteractor(), provideAnalyticsManagerDelegateProvider.get(), provideSchedulersProvider.get(), provideAdjustAnalyticsManagerProvider.get());
    }

    /**
     * Members are injected in this order: presenter first, then map, analytics and endpoint. Each
     * call to this method builds a new presenter, so injecting the same fragment twice replaces
     * its presenter.
     */
    private ParkingDetailsFragment injectParkingDetailsFragment(ParkingDetailsFragment instance) {
      ParkingDetailsFragment_MembersInjector.injectPresenter(instance, getParkingDetailsPresenter());
      // The map comes from a direct module call, not a cached provider. It is the same object
      // across fragments only if MapModule itself returns one.
      ParkingDetailsFragment_MembersInjector.injectTruckMap(instance, MapModule_ProvideMapFactory.proxyProvideMap(mapModule));
      ParkingDetailsFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerDelegateProvider.get());
      ParkingDetailsFragment_MembersInjector.injectApiEndpoint(instance, HostModule_ProvideTruckEndpointFactory.proxyProvideTruckEndpoint(hostModule));
      return instance;
    }

    @Override
    public void inject(ParkingDetailsFragment fragment) {
      injectParkingDetailsFragment(fragment);
    }

    /**
     * The module is required. A null module fails here with a NullPointerException instead of
     * later, when the first getter runs.
     */
    private ParkingDetailsComponentImpl(ParkingDetailsModule parkingDetailsModuleParam) {
      this.parkingDetailsModule = Preconditions.checkNotNull(parkingDetailsModuleParam);
    }
  }

  public final class NotificationsComponentImpl implements NotificationsComponent {
    private NotificationsModule notificationsModule;

    /**
     * The constructor is called directly, so NotificationsPresenter must keep an injectable
     * constructor with these four parameters in this order.
     */
    private NotificationsPresenter getNotificationsPresenter() {
      return new NotificationsPresenter(NotificationsModule_ProvideViewFactory.proxyProvideView(notificationsModule), getNotificationsInteractor(), getFriendRequestInteractor(), provideSchedulersProvider.get());
    }

    /**
     * The module's provide method wraps or passes through the concrete presenter. The fragment
     * only ever receives the Mvp.Presenter interface.
     */
    private NotificationsMvp.Presenter getPresenter() {
      return NotificationsModule_ProvidePresenterFactory.proxyProvidePresenter(notificationsModule, getNotificationsPresenter());
    }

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

  public final class NearbyParkingComponentImpl implements NearbyParkingComponent {
    private NearbyParkingModule nearbyParkingModule;

    /**
     * Seven dependencies, six of them shared through parent providers. Only the interactor is new
     * for each fragment.
     */
    private NearbyParkingListPresenter getNearbyParkingListPresenter() {
      return new NearbyParkingListPresenter(NearbyParkingModule_ProvideViewFactory.proxyProvideView(nearbyParkingModule), getNearbyParkingPlacesInteractor(), provideMapUtilsProvider.get(), provideAnalyticsManagerDelegateProvider.get(), providesDatabaseManagerProvider.get(), providePreferencesStoreProvider.get(), provideSchedulersProvider.get());
    }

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

  public final class MyProfileComponentImpl implements MyProfileComponent {
    private MyProfileModule myProfileModule;

    private MyProfilePresenter getMyProfilePresenter() {
      return MyProfileModule_ProvidePresenterFactory.proxyProvidePresenter(myProfileModule, getMyProfilePresenterImpl());
    }

    /**
     * The view is taken from the module, so the module instance decides which view the presenter
     * talks to.
     */
    private MyProfilePresenterImpl getMyProfilePresenterImpl() {
      return new MyProfilePresenterImpl(MyProfileModule_ProvideViewFactory.proxyProvideView(myProfileModule), getMyProfileInteractor(), provideSchedulersProvider.get());
    }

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

  public final class SignUpComponentImpl implements SignUpComponent {
    private SignUpModule signUpModule;

    private SignUpMvp.Presenter getPresenter() {
      return SignUpModule_ProvidePresenterFactory.proxyProvidePresenter(signUpModule, getSignUpPresenter());
    }

    /**
     * Built anew on every getPresenter() call, so no sign-up state survives across injections.
     */
    private SignUpPresenter getSignUpPresenter() {
      return new SignUpPresenter(SignUpModule_ProvideViewFactory.proxyProvideView(signUpModule), getSocialSignUpInteractor(), getEmailSignUpInteractor(), getUploadImageInteractor(), provideAnalyticsManagerDelegateProvider.get(), provideSchedulersProvider.get(), provideAdjustAnalyticsManagerProvider.get());
    }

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

  public final class SignUpChooserComponentImpl implements SignUpChooserComponent {
    private SignUpChooserModule signUpChooserModule;

    private SignUpChooserMvp.Presenter getPresenter() {
      return SignUpChooserModule_ProvidePresenterFactory.proxyProvidePresenter(signUpChooserModule, getSignUpChooserPresenter());
    }

    /**
     * SignUpChooser and LoginChooser share the social-login, favorites, edit-profile and terms
     * interactor types. They still get separate instances because each getter constructs anew.
     */
    private SignUpChooserPresenter getSignUpChooserPresenter() {
      return new SignUpChooserPresenter(SignUpChooserModule_ProvideViewFactory.proxyProvideView(signUpChooserModule), provideAnalyticsManagerDelegateProvider.get(), provideAdjustAnalyticsManagerProvider.get(), getSocialLoginInteractor(), getGetFavoritesInteractor(), getEditProfileInteractor(), getGetTermsOfServiceInteractor(), provideSchedulersProvider.get());
    }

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

  public final class LoginChooserComponentImpl implements LoginChooserComponent {
    private LoginChooserModule loginChooserModule;

    private LoginChooserPresenter getLoginChooserPresenter() {
      // Differs from SignUpChooserPresenter's argument list by the leading email-login interactor.
      // Keep the order aligned with the LoginChooserPresenter constructor.
      return new LoginChooserPresenter(LoginChooserModule_ProvideViewFactory.proxyProvideView(loginChooserModule), provideAnalyticsManagerDelegateProvider.get(), provideAdjustAnalyticsManagerProvider.get(), getEmailLoginInteractor(), getSocialLoginInteractor(), getGetFavoritesInteractor(), getEditProfileInteractor(), getGetTermsOfServiceInteractor(), provideSchedulersProvider.get());
    }

    private LoginChooserMvp.Presenter getPresenter() {
      return LoginChooserModule_ProvidePresenterFactory.proxyProvidePresenter(loginChooserModule, getLoginChooserPresenter());
    }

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

  public final class HomeMapComponentImpl implements HomeMapComponent {
    private HomeMapModule homeMapModule;

    private HomeMapPresenter getHomeMapPresenter() {
      // Eleven constructor arguments. Several share types with the fragment's own fields below,
      // for example map utils and analytics. Those come from the same providers, so scoped
      // bindings give presenter and fragment the same instance.
      return new HomeMapPresenter(HomeMapModule_ProvideViewFactory.proxyProvideView(homeMapModule), getGooglePlacesPredictionInteractor(), getGooglePlaceDetailsInteractor(), getGoogleFindPlaceInteractor(), getSearchParkingPlacesInteractor(), getSearchParkingClustersInteractor(), provideAnalyticsManagerDelegateProvider.get(), provideMapUtilsProvider.get(), provideSchedulersProvider.get(), provideAdjustAnalyticsManagerProvider.get(), providePreferencesStoreProvider.get());
    }

    private HomeMapMvp.Presenter getPresenter() {
      return HomeMapModule_ProvidePresenterFactory.proxyProvidePresenter(homeMapModule, getHomeMapPresenter());
    }

    /**
     * The fragment receives map utils and analytics directly as well as through its presenter. If
     * these providers are unscoped, the two will hold different instances.
     */
    private HomeMapFragment injectHomeMapFragment(HomeMapFragment instance) {
      HomeMapFragment_MembersInjector.injectPresenter(instance, getPresenter());
      // This is a separate module call from the one in ParkingDetailsComponentImpl. Sharing a map
      // between the two screens depends on what MapModule returns.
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
   * Only presenter construction is shown. This component exposes no inject method, so nothing here
   * assigns a HomePresenter to a target.
   */
  public final class HomeComponentImpl implements HomeComponent {
    private HomeModule homeModule;

    /**
     * A new GDPR manager wraps a new Firebase analytics manager on every call. It is not the
     * shared analytics delegate used elsewhere.
     */
    private AnalyticsGdprManager getAnalyticsGdprManager() {
      return new AnalyticsGdprManager(getFirebaseAnalyticsManager());
    }

    private HomePresenter getHomePresenter() {
      // Twelve arguments, mixing per-call interactors with shared providers. The order must match
      // the HomePresenter constructor.
      return new HomePresenter(HomeModule_ProvideViewFactory.proxyProvideView(homeModule), getRemoveDeviceInteractor(), getGetUserPrivacySettingsInteractor(), getNextAdvertisementInteractor(), getReportActionAdvertisementInteractor(), getGetTermsOfServiceInteractor(), getReservationsInteractor(), provideSchedulersProvider.get(), provideAnalyticsManagerDelegateProvider.get(), getAnalyticsGdprManager(), getPrivacyDataManager(), providePreferencesStoreProvider.get());
    }

    private HomeMvp.Presenter getPresenter() {
      return HomeModule_ProvidePresenterFactory.proxyProvidePresenter(homeModule, getHomePresenter());
    }
  }
}
