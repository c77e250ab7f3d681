package co.taltevio.ptvtruck.di.component;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.dagger.component.ParkingInformationComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingLocationComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingPublishComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingReportComponent;
import co.taltevio.ptvtruck.dagger.component.RefreshCategoriesAndFiltersComponent;
import co.taltevio.ptvtruck.dagger.module.ParkingInformationModule;
import co.taltevio.ptvtruck.dagger.module.ParkingLocationModule;
import co.taltevio.ptvtruck.dagger.module.ParkingLocationModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingLocationModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.ParkingPublishModule;
import co.taltevio.ptvtruck.dagger.module.ParkingReportModule;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsGdprManager;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.environment.EnvironmentManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.models.AvailableLanguages;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.di.module.AppModule;
import co.taltevio.ptvtruck.di.module.AppModule_ProvideContextFactory;
import co.taltevio.ptvtruck.di.module.HostModule;
import co.taltevio.ptvtruck.di.module.HostModule_ProvideTruckEndpointFactory;
import co.taltevio.ptvtruck.fragments.ParkingInformationFragment;
import co.taltevio.ptvtruck.fragments.ParkingLocationFragment;
import co.taltevio.ptvtruck.fragments.ParkingLocationFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.ParkingPublishFragment;
import co.taltevio.ptvtruck.fragments.ParkingPublishFragment_MembersInjector;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;
import co.taltevio.ptvtruck.map.module.MapModule;
import co.taltevio.ptvtruck.map.module.MapModule_ProvideMapFactory;
import co.taltevio.ptvtruck.mvp.presenter.ParkingLocationPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingLocationPresenterImpl;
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
import co.taltevio.ptvtruck.ui.gdpr.PrivacyComponent;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyFragment;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyModule;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyMvp;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyPresenter;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyComponent;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyFragment;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyModule;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyMvp;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyPresenter;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: app-wide bindings live in the Provider fields, and each nested *ComponentImpl is
 * a subcomponent for one screen or service that reads those fields through the enclosing instance.
 * The module and provider fields must be set before any subcomponent is built, or the first inject
 * call fails with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the splash subcomponent to supply a Context, so it must be non-null by the time a
   * SplashActivity is injected.
   */
  private AppModule appModule;

  /**
   * Used directly, not through a Provider, so every fragment injected with a map gets the result
   * of a fresh proxyProvideMap call unless the module itself reuses an instance.
   */
  private MapModule mapModule;

  /**
   * Consulted on each splash injection to resolve the truck endpoint, so a change to the module's
   * state takes effect on the next injection.
   */
  private HostModule hostModule;

  private Provider<AvailableLanguages> provideAvailableLanguagesProvider;

  private Provider<PreferencesStore> providePreferencesStoreProvider;

  private Provider<EnvironmentManager> provideEnvironmentManagerProvider;

  private Provider<ResourceManager> provideResourceManagerProvider;

  private Provider<TruckLocationManager> provideLocationManagerProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<RxSchedulers> provideSchedulersProvider;

  /**
   * Shared by the add-parking, driving-time, driving-restrictions and settings-privacy presenters;
   * whether they share one instance depends on how this provider is scoped.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerDelegateProvider;

  private Provider<AdjustAnalyticsManager> provideAdjustAnalyticsManagerProvider;

  /**
   * The module argument is neither stored nor checked and inject does nothing, so a
   * ParkingInformationFragment passed here keeps all of its injected fields unset.
   */
  public final class ParkingInformationComponentImpl implements ParkingInformationComponent {
    private ParkingInformationComponentImpl(ParkingInformationModule module) {}

    @Override
    public void inject(ParkingInformationFragment parkingInformationFragment) {}
  }

  public final class ParkingLocationComponentImpl implements ParkingLocationComponent {
    private ParkingLocationModule parkingLocationModule;

    private ParkingLocationComponentImpl(final ParkingLocationModule module) {
      // Rejects a null module at construction so the failure shows up here and not later inside a
      // view or presenter factory.
      this.parkingLocationModule = Preconditions.checkNotNull(module);
    }

    /**
     * A new presenter, geocoder and interactor are built on every call, so two fragments injected
     * through this component never share presenter state.
     */
    private ParkingLocationPresenterImpl getParkingLocationPresenterImpl() {
      return new ParkingLocationPresenterImpl(
          ParkingLocationModule_ProvideViewFactory.proxyProvideView(parkingLocationModule),
          provideLocationManagerProvider.get(),
          getGeocoder(),
          DaggerAppComponent.this.getParkingLocationInteractor(),
          provideSchedulersProvider.get());
    }

    private ParkingLocationPresenter getParkingLocationPresenter() {
      // The module gets the concrete implementation and returns it as the interface type, so any
      // wrapping or substitution happens in the module, not here.
      return ParkingLocationModule_ProvidePresenterFactory.proxyProvidePresenter(
          parkingLocationModule, getParkingLocationPresenterImpl());
    }

    private ParkingLocationFragment injectParkingLocationFragment(final ParkingLocationFragment instance) {
      // The map is injected before the presenter, but both are plain field writes with no
      // dependency between them, so the order does not matter.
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
     * Only the map is injected; the module argument is unused and not null-checked.
     */
    private ParkingPublishComponentImpl(final ParkingPublishModule module) {}

    private ParkingPublishFragment injectParkingPublishFragment(final ParkingPublishFragment instance) {
      ParkingPublishFragment_MembersInjector.injectTruckMap(instance, MapModule_ProvideMapFactory.proxyProvideMap(mapModule));
      return instance;
    }

    @Override
    public void inject(final ParkingPublishFragment instance) {
      injectParkingPublishFragment(instance);
    }
  }

  public final class AddParkingComponentImpl implements AddParkingComponent {
    private AddParkingModule addParkingModule;

    private AddParkingComponentImpl(final AddParkingModule module) {
      this.addParkingModule = Preconditions.checkNotNull(module);
    }

    /**
     * Each argument is fetched fresh on every call. Those read through Providers are only shared
     * between presenters if the provider is scoped.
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

    private AddParkingMvp.Presenter getPresenter() {
      return AddParkingModule_ProvidePresenterFactory.proxyProvidePresenter(
          addParkingModule, getAddParkingPresenter());
    }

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
   * Takes no module, so it depends only on root bindings; the service gets its ApiService and
   * nothing else.
   */
  public final class RefreshCategoriesAndFiltersComponentImpl implements RefreshCategoriesAndFiltersComponent {
    private RefreshCategoriesAndFiltersComponentImpl() {}

    private RefreshCategoriesAndFiltersService injectRefreshCategoriesAndFiltersService(final RefreshCategoriesAndFiltersService instance) {
      RefreshCategoriesAndFiltersService_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(final RefreshCategoriesAndFiltersService instance) {
      injectRefreshCategoriesAndFiltersService(instance);
    }
  }

  public final class SplashComponentImpl implements SplashComponent {
    private SplashModule splashModule;

    private SplashComponentImpl(final SplashModule module) {
      this.splashModule = Preconditions.checkNotNull(module);
    }

    private SplashPresenter getSplashPresenter() {
      // Unlike the other presenters, this one receives the application context and the endpoint
      // straight from modules on every call, not through cached Providers.
      return new SplashPresenter(
          SplashModule_ProvideViewFactory.proxyProvideView(splashModule),
          AppModule_ProvideContextFactory.proxyProvideContext(appModule),
          HostModule_ProvideTruckEndpointFactory.proxyProvideTruckEndpoint(hostModule),
          provideAvailableLanguagesProvider.get(),
          DaggerAppComponent.this.provideAdjustAnalyticsManagerProvider.get());
    }

    private SplashMvp.Presenter getPresenter() {
      return SplashModule_ProvidePresenterFactory.proxyProvidePresenter(splashModule, getSplashPresenter());
    }

    private SplashActivity injectSplashActivity(final SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(final SplashActivity instance) {
      injectSplashActivity(instance);
    }
  }

  public final class UpdateComponentImpl implements UpdateComponent {
    private UpdateModule updateModule;

    private UpdateComponentImpl(final UpdateModule module) {
      this.updateModule = Preconditions.checkNotNull(module);
    }

    /**
     * Needs only the view and the environment manager, so building an update screen does not touch
     * the network or the analytics bindings.
     */
    private UpdatePresenter getUpdatePresenter() {
      return new UpdatePresenter(
          UpdateModule_ProvideViewFactory.proxyProvideView(updateModule),
          provideEnvironmentManagerProvider.get());
    }

    private UpdateMvp.Presenter getPresenter() {
      return UpdateModule_ProvidePresenterFactory.proxyProvidePresenter(updateModule, getUpdatePresenter());
    }

    private UpdateActivity injectUpdateActivity(final UpdateActivity instance) {
      UpdateActivity_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(final UpdateActivity instance) {
      injectUpdateActivity(instance);
    }
  }

  public final class DrivingTimeComponentImpl implements DrivingTimeComponent {
    private DrivingTimeModule drivingTimeModule;

    private DrivingTimeComponentImpl(final DrivingTimeModule module) {
      this.drivingTimeModule = Preconditions.checkNotNull(module);
    }

    private DrivingTimePresenter getDrivingTimePresenter() {
      // Uses the first address-lookup interactor, while the driving-restrictions presenter uses
      // getXLocateAddressInteractor2. Keep each pairing when moving code between the two.
      return new DrivingTimePresenter(
          DrivingTimeModule_ProvideViewFactory.proxyProvideView(drivingTimeModule),
          getXLocateAddressInteractor(),
          provideAnalyticsManagerDelegateProvider.get(),
          provideSchedulersProvider.get());
    }

    private DrivingTimeMvp.Presenter getPresenter() {
      return DrivingTimeModule_ProvidePresenterFactory.proxyProvidePresenter(
          drivingTimeModule, getDrivingTimePresenter());
    }

    private DrivingTimeFragment injectDrivingTimeFragment(final DrivingTimeFragment instance) {
      DrivingTimeFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(final DrivingTimeFragment instance) {
      injectDrivingTimeFragment(instance);
    }
  }

  public final class DrivingRestrictionsComponentImpl implements DrivingRestrictionsComponent {
    private DrivingRestrictionsModule drivingRestrictionsModule;

    private DrivingRestrictionsComponentImpl(final DrivingRestrictionsModule module) {
      this.drivingRestrictionsModule = Preconditions.checkNotNull(module);
    }

    private DrivingRestricionsPresenter getDrivingRestricionsPresenter() {
      // Calls getXLocateAddressInteractor2, not the variant used by the driving-time screen, so
      // both screens get their own interactor setup.
      return new DrivingRestricionsPresenter(
          DrivingRestrictionsModule_ProvideViewFactory.proxyProvideView(
              drivingRestrictionsModule),
          getXLocateAddressInteractor2(),
          DaggerAppComponent.this.provideAnalyticsManagerDelegateProvider.get(),
          provideSchedulersProvider.get());
    }

    private DrivingRestrictionsMvp.Presenter getPresenter() {
      return DrivingRestrictionsModule_ProvidePresenterFactory.proxyProvidePresenter(
          drivingRestrictionsModule, getDrivingRestricionsPresenter());
    }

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

  public final class PrivacyComponentImpl implements PrivacyComponent {
    private PrivacyModule privacyModule;

    private PrivacyComponentImpl(final PrivacyModule module) {
      this.privacyModule = Preconditions.checkNotNull(module);
    }

    /**
     * A new GDPR manager wrapping the Firebase analytics manager is built per presenter, so
     * consent state held here is not shared with the settings-privacy screen.
     */
    private AnalyticsGdprManager getAnalyticsGdprManager() {
      return new AnalyticsGdprManager(DaggerAppComponent.this.getFirebaseAnalyticsManager());
    }

    private PrivacyPresenter getPrivacyPresenter() {
      return new PrivacyPresenter(
          PrivacyModule_ProvideViewFactory.proxyProvideView(privacyModule),
          DaggerAppComponent.this.getGetUserPrivacySettingsInteractor(),
          DaggerAppComponent.this.getUpdateUserPrivacySettingsInteractor(),
          getAnalyticsGdprManager(),
          provideSchedulersProvider.get());
    }

    private PrivacyMvp.Presenter getPresenter() {
      return PrivacyModule_ProvidePresenterFactory.proxyProvidePresenter(
          privacyModule, getPrivacyPresenter());
    }

    private PrivacyFragment injectPrivacyFragment(final PrivacyFragment instance) {
      PrivacyFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    @Override
    public void inject(final PrivacyFragment instance) {
      injectPrivacyFragment(instance);
    }
  }

  public final class SettingsPrivacyComponentImpl implements SettingsPrivacyComponent {
    private SettingsPrivacyModule settingsPrivacyModule;

    private SettingsPrivacyComponentImpl(final SettingsPrivacyModule module) {
      this.settingsPrivacyModule = Preconditions.checkNotNull(module);
    }

    /**
     * Same construction as in PrivacyComponentImpl but kept separate, so each screen gets its own
     * AnalyticsGdprManager instance.
     */
    private AnalyticsGdprManager getAnalyticsGdprManager() {
      return new AnalyticsGdprManager(DaggerAppComponent.this.getFirebaseAnalyticsManager());
    }

    private SettingsPrivacyPresenter getSettingsPrivacyPresenter() {
      // The argument order must match the SettingsPrivacyPresenter constructor exactly. Several
      // arguments share interactor types, so a swap may still compile but wire the wrong
      // interactor.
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

    private SettingsPrivacyMvp.Presenter getPresenter() {
      return SettingsPrivacyModule_ProvidePresenterFactory.proxyProvidePresenter(
          settingsPrivacyModule, getSettingsPrivacyPresenter());
    }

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
   * The module field is never assigned and there is no inject method, so this component provides
   * nothing as written.
   */
  public final class ParkingReportComponentImpl implements ParkingReportComponent {
    private ParkingReportModule parkingReportModule;
  }
}
