package co.taltevio.ptvtruck.di.component;

import co.taltevio.ptvtruck.api.AdvertisementService;
import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.api.GoogleService;
import co.taltevio.ptvtruck.api.XLocateService;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PTVTruckApplication_MembersInjector;
import co.taltevio.ptvtruck.dagger.component.CheckInComponent;
import co.taltevio.ptvtruck.dagger.component.FirebaseComponent;
import co.taltevio.ptvtruck.dagger.component.FriendProfileComponent;
import co.taltevio.ptvtruck.dagger.component.FriendsHereComponent;
import co.taltevio.ptvtruck.dagger.component.MyProfileComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingDetailsComponent;
import co.taltevio.ptvtruck.dagger.component.RefreshCategoriesAndFiltersComponent;
import co.taltevio.ptvtruck.dagger.module.CheckInModule;
import co.taltevio.ptvtruck.dagger.module.FriendProfileModule;
import co.taltevio.ptvtruck.dagger.module.FriendsHereModule;
import co.taltevio.ptvtruck.dagger.module.MyProfileModule;
import co.taltevio.ptvtruck.dagger.module.ParkingDetailsModule;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule;
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManagerModule;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManagerDelegate_Factory;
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
import co.taltevio.ptvtruck.data.models.AvailableLanguages;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvideAdvertisementServiceFactory;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvideApiServiceFactory;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvideGoogleServiceFactory;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvideOkHttpClientFactory;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvidePinnedOkHttpClientFactory;
import co.taltevio.ptvtruck.di.module.ApiModule_ProvideXLocateServiceFactory;
import co.taltevio.ptvtruck.di.module.AppModule;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideContextFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideCurrentUserFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideIBeaconManagerFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvidePreferencesStoreFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideResourceManagerFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideResourcesFactory;
import co.taltevio.ptvtruck.di.module.AppModule_ProvidesDatabaseManagerFactory;
import co.taltevio.ptvtruck.di.module.ConverterModule_ProvideConverterFactoryFactory;
import co.taltevio.ptvtruck.di.module.ConverterModule_ProvideGsonFactory;
import co.taltevio.ptvtruck.di.module.DefaultExecutorsModule_ProvideCallbackExecutorFactory;
import co.taltevio.ptvtruck.di.module.DefaultExecutorsModule_ProvideDispatcherFactory;
import co.taltevio.ptvtruck.di.module.FlavorConfigurationModule_ProvideAppConfigFactory;
import co.taltevio.ptvtruck.di.module.HostModule;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideAdvertisementEndpointFactory;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideGoogleEndpointFactory;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideNetworkTimeoutFactory;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideTruckEndpointFactory;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideXLocateEndpointFactory;
import co.taltevio.ptvtruck.di.module.LanguagesModule_ProvideAvailableLanguagesFactory;
import co.taltevio.ptvtruck.di.module.ManagersModule_ProvideAdjustAnalyticsManagerFactory;
import co.taltevio.ptvtruck.di.module.ManagersModule_ProvideAnalyticsManagerDelegateFactory;
import co.taltevio.ptvtruck.di.module.ManagersModule_ProvideEnvironmentManagerFactory;
import co.taltevio.ptvtruck.di.module.ManagersModule_ProvideFirebaseAnalyticsManagerFactory;
import co.taltevio.ptvtruck.di.module.RequestInterceptorModule_ProvideApiServiceInterceptorFactory;
import co.taltevio.ptvtruck.di.module.RequestInterceptorModule_ProvideXLocateServiceInterceptorFactory;
import co.taltevio.ptvtruck.di.module.SchedulersModule_ProvideSchedulersFactory;
import co.taltevio.ptvtruck.interfaces.AppConfig;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;
import co.taltevio.ptvtruck.location.module.LocationModule_ProvideLocationManagerFactory;
import co.taltevio.ptvtruck.map.module.MapModule;
import co.taltevio.ptvtruck.map.module.MapModule_ProvideMapUtilsFactory;
import co.taltevio.ptvtruck.map.utils.TruckMapUtils;
import co.taltevio.ptvtruck.network.interceptors.RequestInterceptor;
import co.taltevio.ptvtruck.network.interceptors.XLocateRequestInterceptor;
import co.taltevio.ptvtruck.ui.driving.driving_location.di.DrivingLocationComponent;
import co.taltevio.ptvtruck.ui.driving.driving_location.di.DrivingLocationModule;
import co.taltevio.ptvtruck.ui.favorites.FavoritesComponent;
import co.taltevio.ptvtruck.ui.favorites.FavoritesModule;
import co.taltevio.ptvtruck.ui.friends.AddFriendsComponent;
import co.taltevio.ptvtruck.ui.friends.AddFriendsModule;
import co.taltevio.ptvtruck.ui.friends.FriendListComponent;
import co.taltevio.ptvtruck.ui.friends.FriendListModule;
import co.taltevio.ptvtruck.ui.home.HomeComponent;
import co.taltevio.ptvtruck.ui.home.HomeModule;
import co.taltevio.ptvtruck.ui.home.map.HomeMapComponent;
import co.taltevio.ptvtruck.ui.home.map.HomeMapModule;
import co.taltevio.ptvtruck.ui.login.LoginChooserComponent;
import co.taltevio.ptvtruck.ui.login.LoginChooserModule;
import co.taltevio.ptvtruck.ui.login.SignUpChooserComponent;
import co.taltevio.ptvtruck.ui.login.SignUpChooserModule;
import co.taltevio.ptvtruck.ui.nearby.di.NearbyParkingComponent;
import co.taltevio.ptvtruck.ui.nearby.di.NearbyParkingModule;
import co.taltevio.ptvtruck.ui.notifications.NotificationsComponent;
import co.taltevio.ptvtruck.ui.notifications.NotificationsModule;
import co.taltevio.ptvtruck.ui.profile.EditProfileComponent;
import co.taltevio.ptvtruck.ui.profile.EditProfileModule;
import co.taltevio.ptvtruck.ui.signup.SignUpComponent;
import co.taltevio.ptvtruck.ui.signup.SignUpModule;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Converter;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiService> provideApiServiceProvider;

  private Provider<XLocateService> provideXLocateServiceProvider;

  private Provider<GoogleService> provideGoogleServiceProvider;

  private Provider<AdvertisementService> provideAdvertisementServiceProvider;

  private Provider<AdjustAnalyticsManager> provideAdjustAnalyticsManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerDelegateProvider;

  private Provider<AppConfig> provideAppConfigProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<TruckMapUtils> provideMapUtilsProvider;

  private Provider<AvailableLanguages> provideAvailableLanguagesProvider;

  private Provider<AuthorizedUser> provideCurrentUserProvider;

  private Provider<IBeaconManager> provideIBeaconManagerProvider;

  private Provider<ResourceManager> provideResourceManagerProvider;

  private Provider<DatabaseManager> providesDatabaseManagerProvider;

  private Provider<EnvironmentManager> provideEnvironmentManagerProvider;

  private Provider<RxSchedulers> provideSchedulersProvider;

  private Provider<PreferencesStore> providePreferencesStoreProvider;

  private Provider<TruckLocationManager> provideLocationManagerProvider;

  private Provider<Integer> provideNetworkTimeoutProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<Executor> provideCallbackExecutorProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OkHttpClient> providePinnedOkHttpClientProvider;

  private AppModule_ProvideContextFactory provideContextProvider;

  private Provider<RequestInterceptor> provideApiServiceInterceptorProvider;

  private Provider<XLocateRequestInterceptor> provideXLocateServiceInterceptorProvider;

  private FirebaseAnalyticsManager_Factory firebaseAnalyticsManagerProvider;

  private ManagersModule_ProvideFirebaseAnalyticsManagerFactory provideFirebaseAnalyticsManagerProvider;

  private Provider<Set<AnalyticsManager>> setOfAnalyticsManagerProvider;

  private AnalyticsManagerDelegate_Factory analyticsManagerDelegateProvider;

  private AndroidResourceManager_Factory androidResourceManagerProvider;

  private AndroidEnvironmentManager_Factory androidEnvironmentManagerProvider;

  private AppModule appModule;

  private MapModule mapModule;

  private HostModule hostModule;

  private InteractorsModule interactorsModule;

  private PrivacyDataManagerModule privacyDataManagerModule;

  private AppModule_ProvideResourcesFactory provideResourcesProvider;

  private HostModule_ProvideTruckEndpointFactory provideTruckEndpointProvider;

  private HostModule_ProvideGoogleEndpointFactory provideGoogleEndpointProvider;

  private HostModule_ProvideAdvertisementEndpointFactory provideAdvertisementEndpointProvider;

  private HostModule_ProvideXLocateEndpointFactory provideXLocateEndpointProvider;

  /**
   * Module references are copied before initialize() runs because injectPTVTruckApplication later
   * reads hostModule directly, not through a provider.
   */
  private DaggerAppComponent(Builder builder) {
    this.hostModule = builder.hostModule;

    this.interactorsModule = builder.interactorsModule;

    this.privacyDataManagerModule = builder.privacyDataManagerModule;

    this.appModule = builder.appModule;

    this.mapModule = builder.mapModule;

    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Unscoped, so each get() asks AppModule again. Nearly every Android-bound provider below
    // depends on it, so it is assigned first.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);

    // Location manager, config, Gson, preferences and the beacon manager are singletons here. The
    // preferences store needs both the context and the shared Gson, and the beacon manager needs
    // the preferences store.
    this.provideLocationManagerProvider = DoubleCheck.provider(LocationModule_ProvideLocationManagerFactory.create(builder.locationModule, provideContextProvider));

    this.provideAppConfigProvider = DoubleCheck.provider(FlavorConfigurationModule_ProvideAppConfigFactory.create(builder.flavorConfigurationModule));

    this.provideGsonProvider = DoubleCheck.provider(ConverterModule_ProvideGsonFactory.create(builder.converterModule));

    this.providePreferencesStoreProvider = DoubleCheck.provider(AppModule_ProvidePreferencesStoreFactory.create(builder.appModule, provideContextProvider, provideGsonProvider));

    this.provideIBeaconManagerProvider = DoubleCheck.provider(AppModule_ProvideIBeaconManagerFactory.create(builder.appModule, providePreferencesStoreProvider));

    // The Firebase manager and its module binding stay unscoped. Only the delegate built from the
    // set is cached, so the set is read once, on the first analyticsManager() call.
    this.firebaseAnalyticsManagerProvider = FirebaseAnalyticsManager_Factory.create(provideContextProvider);

    this.provideFirebaseAnalyticsManagerProvider = ManagersModule_ProvideFirebaseAnalyticsManagerFactory.create(builder.managersModule, firebaseAnalyticsManagerProvider);

    // builder(1, 0) sizes the set for exactly one individual provider and no collection providers.
    // Adding another analytics manager means raising the first count along with the extra
    // addProvider call.
    this.setOfAnalyticsManagerProvider = SetFactory.<AnalyticsManager>builder(1, 0).addProvider(provideFirebaseAnalyticsManagerProvider).build();

    this.analyticsManagerDelegateProvider = AnalyticsManagerDelegate_Factory.create(setOfAnalyticsManagerProvider);

    // Cached, so every caller shares one delegate fanning out to the single Firebase manager in
    // the set.
    this.provideAnalyticsManagerDelegateProvider = DoubleCheck.provider(ManagersModule_ProvideAnalyticsManagerDelegateFactory.create(builder.managersModule, analyticsManagerDelegateProvider));

    // The Adjust implementation factory is built inline with no dependencies and is cached through
    // the module binding.
    this.provideAdjustAnalyticsManagerProvider = DoubleCheck.provider(ManagersModule_ProvideAdjustAnalyticsManagerFactory.create(builder.managersModule, AdjustAnalyticsManagerImpl_Factory.create()));

    // Timeout and dispatcher are shared by both HTTP clients, so a change here affects the plain
    // and the pinned client alike.
    this.provideNetworkTimeoutProvider = DoubleCheck.provider(HostModule_ProvideNetworkTimeoutFactory.create(builder.hostModule));

    this.provideDispatcherProvider = DoubleCheck.provider(DefaultExecutorsModule_ProvideDispatcherFactory.create(builder.defaultExecutorsModule));

    // Plain client used by the API, Google and advertisement services. XLocate uses the pinned
    // client further down instead.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideNetworkTimeoutProvider, provideDispatcherProvider));

    // Endpoints are unscoped and re-read from HostModule on each get(). The services that use them
    // are cached, though, so each service keeps the endpoint it saw on first use.
    this.provideTruckEndpointProvider = HostModule_ProvideTruckEndpointFactory.create(builder.hostModule);

    this.provideApiServiceInterceptorProvider = DoubleCheck.provider(RequestInterceptorModule_ProvideApiServiceInterceptorFactory.create(builder.requestInterceptorModule));

    this.provideCallbackExecutorProvider = DoubleCheck.provider(DefaultExecutorsModule_ProvideCallbackExecutorFactory.create(builder.defaultExecutorsModule));

    this.provideConverterFactoryProvider = DoubleCheck.provider(ConverterModule_ProvideConverterFactoryFactory.create(builder.converterModule));

    // The API service combines the plain client, truck endpoint, its own interceptor, the shared
    // callback executor, the converter factory and the context.
    this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideOkHttpClientProvider, provideTruckEndpointProvider, provideApiServiceInterceptorProvider, provideCallbackExecutorProvider, provideConverterFactoryProvider, provideContextProvider));

    // The nested assignment also sets provideResourcesProvider, which the pinned client reads at
    // line 287. That line must stay after this one, or it will receive null.
    this.androidResourceManagerProvider = AndroidResourceManager_Factory.create(provideResourcesProvider = AppModule_ProvideResourcesFactory.create(builder.appModule, provideContextProvider));

    this.provideResourceManagerProvider = DoubleCheck.provider(AppModule_ProvideResourceManagerFactory.create(builder.appModule, androidResourceManagerProvider));

    this.provideSchedulersProvider = DoubleCheck.provider(SchedulersModule_ProvideSchedulersFactory.create(builder.schedulersModule));

    this.provideGoogleEndpointProvider = HostModule_ProvideGoogleEndpointFactory.create(builder.hostModule);

    // The Google service has no request interceptor, unlike the API and XLocate services.
    this.provideGoogleServiceProvider = DoubleCheck.provider(ApiModule_ProvideGoogleServiceFactory.create(builder.apiModule, provideOkHttpClientProvider, provideGoogleEndpointProvider, provideCallbackExecutorProvider, provideConverterFactoryProvider, provideContextProvider));

    this.provideCurrentUserProvider = DoubleCheck.provider(AppModule_ProvideCurrentUserFactory.create(builder.appModule));

    this.provideAdvertisementEndpointProvider = HostModule_ProvideAdvertisementEndpointFactory.create(builder.hostModule);

    // The advertisement service takes neither an interceptor nor the callback executor.
    this.provideAdvertisementServiceProvider = DoubleCheck.provider(ApiModule_ProvideAdvertisementServiceFactory.create(builder.apiModule, provideOkHttpClientProvider, provideAdvertisementEndpointProvider, provideConverterFactoryProvider, provideContextProvider));

    this.provideAvailableLanguagesProvider = DoubleCheck.provider(LanguagesModule_ProvideAvailableLanguagesFactory.create(builder.languagesModule));

    this.provideMapUtilsProvider = DoubleCheck.provider(MapModule_ProvideMapUtilsFactory.create(builder.mapModule));

    this.providesDatabaseManagerProvider = DoubleCheck.provider(AppModule_ProvidesDatabaseManagerFactory.create(builder.appModule));

    // The pinned client needs Resources in addition to the timeout and dispatcher that the plain
    // client uses.
    this.providePinnedOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidePinnedOkHttpClientFactory.create(builder.apiModule, provideResourcesProvider, provideNetworkTimeoutProvider, provideDispatcherProvider));

    this.provideXLocateEndpointProvider = HostModule_ProvideXLocateEndpointFactory.create(builder.hostModule);

    this.provideXLocateServiceInterceptorProvider = DoubleCheck.provider(RequestInterceptorModule_ProvideXLocateServiceInterceptorFactory.create(builder.requestInterceptorModule));

    // XLocate is the only service built on the pinned client, and it uses its own interceptor
    // type.
    this.provideXLocateServiceProvider = DoubleCheck.provider(ApiModule_ProvideXLocateServiceFactory.create(builder.apiModule, providePinnedOkHttpClientProvider, provideXLocateEndpointProvider, provideXLocateServiceInterceptorProvider, provideCallbackExecutorProvider, provideConverterFactoryProvider, provideContextProvider));

    // The environment manager implementation is unscoped, but the module binding above it is
    // cached, so one instance is shared.
    this.androidEnvironmentManagerProvider = AndroidEnvironmentManager_Factory.create(provideContextProvider);

    this.provideEnvironmentManagerProvider = DoubleCheck.provider(ManagersModule_ProvideEnvironmentManagerFactory.create(builder.managersModule, androidEnvironmentManagerProvider));

  }

  /**
   * Fills the application's injected members. The truck endpoint is computed straight from
   * hostModule, so it is a fresh call into the module rather than a cached value.
   */
  private PTVTruckApplication injectPTVTruckApplication(PTVTruckApplication instance) {
    PTVTruckApplication_MembersInjector.injectTruckLocationManager(instance, provideLocationManagerProvider.get());
    PTVTruckApplication_MembersInjector.injectAppConfig(instance, provideAppConfigProvider.get());
    PTVTruckApplication_MembersInjector.injectApiEndpoint(instance, HostModule_ProvideTruckEndpointFactory.proxyProvideTruckEndpoint(hostModule));
    PTVTruckApplication_MembersInjector.injectIBeaconManager(instance, provideIBeaconManagerProvider.get());
    return instance;
  }

  @Override
  public FirebaseComponent addFirebaseComponent() {
    return new FirebaseComponentImpl();
  }

  @Override
  public RefreshCategoriesAndFiltersComponent addRefreshServiceComponent() {
    return new RefreshCategoriesAndFiltersComponentImpl();
  }

  @Override
  public AdjustAnalyticsManager adjustAnalyticsManager() {
    return provideAdjustAnalyticsManagerProvider.get();
  }

  @Override
  public AnalyticsManager analyticsManager() {
    return provideAnalyticsManagerDelegateProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public void inject(PTVTruckApplication application) {
    injectPTVTruckApplication(application);
  }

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
}
