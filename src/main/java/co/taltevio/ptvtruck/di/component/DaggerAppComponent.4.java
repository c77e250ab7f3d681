package co.taltevio.ptvtruck.di.component;
import co.taltevio.ptvtruck.dagger.component.DrivingModeComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingInformationComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingLocationComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingPublishComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingReportComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingReviewComponent;
import co.taltevio.ptvtruck.dagger.component.ProfileComponent;
import co.taltevio.ptvtruck.dagger.component.RateParkingComponent;
import co.taltevio.ptvtruck.dagger.component.SearchUserComponent;
import co.taltevio.ptvtruck.dagger.module.DrivingModeModule;
import co.taltevio.ptvtruck.dagger.module.ParkingInformationModule;
import co.taltevio.ptvtruck.dagger.module.ParkingLocationModule;
import co.taltevio.ptvtruck.dagger.module.ParkingPublishModule;
import co.taltevio.ptvtruck.dagger.module.ParkingReportModule;
import co.taltevio.ptvtruck.dagger.module.ParkingReviewModule;
import co.taltevio.ptvtruck.dagger.module.ProfileModule;
import co.taltevio.ptvtruck.dagger.module.RateParkingModule;
import co.taltevio.ptvtruck.dagger.module.SearchUsersModule;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.managers.webview.JsHandler;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.ui.addparking.AddParkingComponent;
import co.taltevio.ptvtruck.ui.addparking.AddParkingModule;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.di.DrivingRestrictionsComponent;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.di.DrivingRestrictionsModule;
import co.taltevio.ptvtruck.ui.driving.driving_time.di.DrivingTimeComponent;
import co.taltevio.ptvtruck.ui.driving.driving_time.di.DrivingTimeModule;
import co.taltevio.ptvtruck.ui.eula.EulaComponent;
import co.taltevio.ptvtruck.ui.eula.EulaFragment;
import co.taltevio.ptvtruck.ui.eula.EulaFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.eula.EulaModule;
import co.taltevio.ptvtruck.ui.eula.EulaModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.eula.EulaModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.eula.EulaMvp;
import co.taltevio.ptvtruck.ui.eula.EulaPresenter;
import co.taltevio.ptvtruck.ui.filters.FiltersComponent;
import co.taltevio.ptvtruck.ui.filters.FiltersFragment;
import co.taltevio.ptvtruck.ui.filters.FiltersFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.filters.FiltersModule;
import co.taltevio.ptvtruck.ui.filters.FiltersModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.filters.FiltersModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.filters.FiltersMvp;
import co.taltevio.ptvtruck.ui.filters.FiltersPresenter;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyComponent;
import co.taltevio.ptvtruck.ui.gdpr.PrivacyModule;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapComponent;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapModule;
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
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsComponent;
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsModule;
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
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionComponent;
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionModule;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyComponent;
import co.taltevio.ptvtruck.ui.settings.privacy.SettingsPrivacyModule;
import co.taltevio.ptvtruck.ui.splash.SplashComponent;
import co.taltevio.ptvtruck.ui.splash.SplashModule;
import co.taltevio.ptvtruck.ui.update.UpdateComponent;
import co.taltevio.ptvtruck.ui.update.UpdateModule;
import co.taltevio.ptvtruck.ui.webview.WebViewComponent;
import co.taltevio.ptvtruck.ui.webview.WebViewFragment;
import co.taltevio.ptvtruck.ui.webview.WebViewFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.webview.WebViewModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AdjustAnalyticsManager> provideAdjustAnalyticsManagerProvider;
  private Provider<IBeaconManager> provideIBeaconManagerProvider;
  private Provider<PreferencesStore> providePreferencesStoreProvider;
  private Provider<RxSchedulers> provideSchedulersProvider;

  /**
   * Each plus call creates a fresh child component around the given module. Nothing is cached, so
   * two calls with the same module give two independent components.
   */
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

  @Override
  public ParkingInformationComponent plus(ParkingInformationModule module) {
    return new ParkingInformationComponentImpl(module);
  }

  @Override
  public ParkingLocationComponent plus(ParkingLocationModule module) {
    return new ParkingLocationComponentImpl(module);
  }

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
   * Every component impl here is a non-static inner class, so each one keeps a reference to the
   * enclosing DaggerAppComponent. That reference is how it reaches the shared providers and
   * interactor getters, so it cannot outlive or be built without that instance.
   */
  public final class EulaComponentImpl implements EulaComponent {

    private EulaModule eulaModule;

    /**
     * Preconditions.checkNotNull fails fast with a NullPointerException when the module is null.
     * The failure happens when the component is created, not later at inject time.
     */
    private EulaComponentImpl(EulaModule builder) {
      this.eulaModule = Preconditions.checkNotNull(builder);
    }

    @Override
    public void inject(EulaFragment fragment) {
      injectEulaFragment(fragment);
    }

    /**
     * A new presenter is built on every call. Because injectEulaFragment calls this through
     * getPresenter, injecting the same fragment twice replaces its presenter with a fresh one
     * instead of reusing the old one.
     */
    private EulaPresenter getEulaPresenter() {
      // The view comes from the module, so the module instance passed to plus decides which view
      // the presenter drives.
      return new EulaPresenter(EulaModule_ProvideViewFactory.proxyProvideView(eulaModule),
          DaggerAppComponent.this.getPutTermsOfServiceInteractor(),
          DaggerAppComponent.this.provideSchedulersProvider.get());
    }

    /**
     * The concrete presenter is handed back to the module, and the fragment receives whatever the
     * module returns as the Mvp.Presenter interface.
     */
    private EulaMvp.Presenter getPresenter() {
      return EulaModule_ProvidePresenterFactory.proxyProvidePresenter(
          eulaModule, getEulaPresenter());
    }

    /**
     * The instance is returned only so the injection can be chained. The public inject method
     * discards the return value.
     */
    private EulaFragment injectEulaFragment(EulaFragment instance) {
      EulaFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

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
     * As with the Eula component, each call builds a new presenter with its view taken from the
     * module. The schedulers value is fetched from the outer provider at construction time, not
     * held by the component.
     */
    private KravagMainPresenter getKravagMainPresenter() {
      return new KravagMainPresenter(KravagMainModule_ProvideViewFactory.proxyProvideView(kravagMainModule),
          DaggerAppComponent.this.getMyProfileInteractor(),
          DaggerAppComponent.this.provideSchedulersProvider.get());
    }

    /**
     * The module decides what is exposed to the fragment as KravagMainMvp.Presenter.
     */
    private KravagMainMvp.Presenter getPresenter() {
      return KravagMainModule_ProvidePresenterFactory.proxyProvidePresenter(
          kravagMainModule, getKravagMainPresenter());
    }

    private KravagMainFragment injectKravagMainFragment(KravagMainFragment instance) {
      KravagMainFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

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
     * getCommunityInvitationInteractor is called without a DaggerAppComponent.this qualifier,
     * unlike the other shared dependencies in this class.
     */
    private KravagEmailPresenter getKravagEmailPresenter() {
      return new KravagEmailPresenter(
          KravagEmailModule_ProvideViewFactory.proxyProvideView(kravagEmailModule),
          getCommunityInvitationInteractor(),
          DaggerAppComponent.this.provideSchedulersProvider.get());
    }

    /**
     * The module wraps the concrete presenter, and the fragment sees only the
     * KravagEmailMvp.Presenter interface.
     */
    private KravagEmailMvp.Presenter getPresenter() {
      return KravagEmailModule_ProvidePresenterFactory.proxyProvidePresenter(
          kravagEmailModule, getKravagEmailPresenter());
    }

    private KravagEmailFragment injectKravagEmailFragment(KravagEmailFragment instance) {
      KravagEmailFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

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
     * getCommunityActivationInteractor is called without a DaggerAppComponent.this qualifier,
     * unlike the schedulers provider passed alongside it.
     */
    private KravagActivationPresenter getKravagActivationPresenter() {
      return new KravagActivationPresenter(
          KravagActivationModule_ProvideViewFactory.proxyProvideView(kravagActivationModule),
          getCommunityActivationInteractor(),
          DaggerAppComponent.this.provideSchedulersProvider.get());
    }

    /**
     * Each call creates a fresh presenter, and the module decides what is exposed to the fragment
     * as KravagActivationMvp.Presenter.
     */
    private KravagActivationMvp.Presenter getPresenter() {
      return KravagActivationModule_ProvidePresenterFactory.proxyProvidePresenter(
          kravagActivationModule, getKravagActivationPresenter());
    }

    private KravagActivationFragment injectKravagActivationFragment(
        KravagActivationFragment instance) {
      KravagActivationFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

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
     * This presenter receives only the view and the beacon manager, with no schedulers.
     */
    private KravagReservationPresenter getKravagReservationPresenter() {
      return new KravagReservationPresenter(
          KravagReservationModule_ProvideViewFactory.proxyProvideView(kravagReservationModule),
          DaggerAppComponent.this.provideIBeaconManagerProvider.get());
    }

    /**
     * The module decides what is exposed to the fragment as KravagReservationMvp.Presenter. This
     * presenter is injected last, after the web view fields and the beacon manager.
     */
    private KravagReservationMvp.Presenter getPresenter() {
      return KravagReservationModule_ProvidePresenterFactory.proxyProvidePresenter(
          kravagReservationModule, getKravagReservationPresenter());
    }

    /**
     * The KravagReservationFragment is passed to the WebViewFragment member injectors, so it must
     * be assignable to WebViewFragment. The base-type fields (JS handler, edit-profile interactor,
     * schedulers) are set first and the fragment's own fields after. Keep this order so subclass
     * fields never see the inherited ones unset.
     */
    private KravagReservationFragment injectKravagReservationFragment(KravagReservationFragment instance) {
      // Each injection builds its own JsHandler, so this fragment never shares a handler with one
      // injected through WebViewComponentImpl.
      WebViewFragment_MembersInjector.injectJsHandler(instance, getJsHandler());
      WebViewFragment_MembersInjector.injectEditProfileInteractor(instance,
          DaggerAppComponent.this.getEditProfileInteractor());
      WebViewFragment_MembersInjector.injectRxSchedulers(instance,
          DaggerAppComponent.this.provideSchedulersProvider.get());
      // The beacon manager is read from the provider twice per injection: once here and once
      // inside getKravagReservationPresenter. Whether the fragment and its presenter hold the same
      // instance depends on how that provider is bound.
      KravagReservationFragment_MembersInjector
          .injectIBeaconManager(instance, DaggerAppComponent.this.provideIBeaconManagerProvider.get());
      KravagReservationFragment_MembersInjector
          .injectPresenter(instance, getPresenter());
      return instance;
    }

    /**
     * Each call returns a new JsHandler wrapping the analytics manager from the outer provider.
     * WebViewComponentImpl has its own copy of this method.
     */
    private JsHandler getJsHandler() {
      return new JsHandler(DaggerAppComponent.this.provideAdjustAnalyticsManagerProvider.get());
    }
  }

  public final class WebViewComponentImpl implements WebViewComponent {

    /**
     * This constructor neither stores nor checks its module, so a null WebViewModule is accepted
     * here. Every other component in this file rejects null with a NullPointerException.
     */
    private WebViewComponentImpl(WebViewModule builder) {}

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    /**
     * This method sets only the WebViewFragment fields and no presenter.
     * KravagReservationComponentImpl repeats these three calls for its subclass, so add any new
     * WebViewFragment field in both places.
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
     * Each call returns a new JsHandler, so every injected WebViewFragment gets its own handler.
     */
    private JsHandler getJsHandler() {
      return new JsHandler(DaggerAppComponent.this.provideAdjustAnalyticsManagerProvider.get());
    }
  }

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
     * The filters presenter depends only on its view and the preferences store. It receives no
     * schedulers and no interactor.
     */
    private FiltersPresenter getFiltersPresenter() {
      return new FiltersPresenter(
          FiltersModule_ProvideViewFactory.proxyProvideView(filtersModule),
          DaggerAppComponent.this.providePreferencesStoreProvider.get());
    }

    private FiltersMvp.Presenter getPresenter() {
      return FiltersModule_ProvidePresenterFactory.proxyProvidePresenter(
          filtersModule, getFiltersPresenter());
    }

    /**
     * Only the presenter is injected, and a new presenter is built for each call.
     */
    private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
      FiltersFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }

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
     * The argument order (view, preferences store, reservations interactor, schedulers) must match
     * the ReservationQrPresenter constructor exactly.
     */
    private ReservationQrPresenter getReservationQrPresenter() {
      return new ReservationQrPresenter(
          ReservationQrModule_ProvideViewFactory.proxyProvideView(reservationQrModule),
          DaggerAppComponent.this.providePreferencesStoreProvider.get(),
          DaggerAppComponent.this.getReservationsInteractor(),
          DaggerAppComponent.this.provideSchedulersProvider.get());
    }

    private ReservationQrMvp.Presenter getPresenter() {
      return ReservationQrModule_ProvidePresenterFactory.proxyProvidePresenter(
          reservationQrModule, getReservationQrPresenter());
    }

    /**
     * Only the presenter is injected here. Any other injectable field on ReservationQrFragment
     * stays unset.
     */
    private ReservationQrFragment injectReservationQrFragment(ReservationQrFragment instance) {
      ReservationQrFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }
  }
}
