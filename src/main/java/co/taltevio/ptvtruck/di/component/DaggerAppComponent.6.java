package co.taltevio.ptvtruck.di.component;
import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.dagger.component.DrivingModeComponent;
import co.taltevio.ptvtruck.dagger.component.FirebaseComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingReportComponent;
import co.taltevio.ptvtruck.dagger.component.ParkingReviewComponent;
import co.taltevio.ptvtruck.dagger.component.ProfileComponent;
import co.taltevio.ptvtruck.dagger.component.RateParkingComponent;
import co.taltevio.ptvtruck.dagger.component.SearchUserComponent;
import co.taltevio.ptvtruck.dagger.module.DrivingModeModule;
import co.taltevio.ptvtruck.dagger.module.DrivingModeModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.DrivingModeModule_ProvideViewFactory;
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
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.models.AvailableLanguages;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.fragments.DrivingModeFragment;
import co.taltevio.ptvtruck.fragments.DrivingModeFragment_MembersInjector;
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
import co.taltevio.ptvtruck.map.module.MapModule;
import co.taltevio.ptvtruck.map.module.MapModule_ProvideMapFactory;
import co.taltevio.ptvtruck.mvp.presenter.DrivingModePresenter;
import co.taltevio.ptvtruck.mvp.presenter.ParkingReportPresenter;
import co.taltevio.ptvtruck.mvp.presenter.ParkingReviewsPresenter;
import co.taltevio.ptvtruck.mvp.presenter.ProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.RateParkingPlacePresenter;
import co.taltevio.ptvtruck.mvp.presenter.SearchUsersPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.DrivingModePresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingReportPresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingReviewsPresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.ProfilePresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.RateParkingPlacePresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.SearchUsersPresenterImpl;
import co.taltevio.ptvtruck.receivers.FirebaseRegistrationService;
import co.taltevio.ptvtruck.receivers.FirebaseRegistrationService_MembersInjector;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService_MembersInjector;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapActivity;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapActivity_MembersInjector;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapComponent;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapModule;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapMvp;
import co.taltevio.ptvtruck.ui.parkingdetails.ParkingMapPresenter;
import co.taltevio.ptvtruck.ui.settings.general.SettingsFragment;
import co.taltevio.ptvtruck.ui.settings.general.SettingsFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.settings.general.SettingsPresenter;
import co.taltevio.ptvtruck.ui.settings.general.SettingsPresenterImpl;
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsComponent;
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsModule;
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.settings.general.di.SettingsModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.settings.language.LanguageFragment;
import co.taltevio.ptvtruck.ui.settings.language.LanguageFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.settings.language.LanguageSelectionPresenter;
import co.taltevio.ptvtruck.ui.settings.language.LanguageSelectionPresenterImpl;
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionComponent;
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionModule;
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionModule_ProvideLanguageViewFactory;
import co.taltevio.ptvtruck.ui.settings.language.di.LanguageSelectionModule_ProvidePresenterFactory;
import dagger.internal.Preconditions;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Dagger-generated root component; each nested *ComponentImpl is a subcomponent that reads the
 * root's provider fields directly, so those fields must be initialized before any subcomponent
 * injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared providers are resolved with get() at each injection; whether a call returns a shared or
   * fresh instance depends on the provider's binding, not on this class.
   */
  private Provider<AvailableLanguages> provideAvailableLanguagesProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerDelegateProvider;

  private Provider<PreferencesStore> providePreferencesStoreProvider;

  private Provider<RxSchedulers> provideSchedulersProvider;

  private Provider<Executor> provideCallbackExecutorProvider;

  private Provider<ResourceManager> provideResourceManagerProvider;

  private Provider<AdjustAnalyticsManager> provideAdjustAnalyticsManagerProvider;

  /**
   * The MapModule instance is held directly instead of behind a Provider; proxyProvideMap calls
   * the module method on every injection that needs the map.
   */
  private MapModule mapModule;

  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Subcomponent for the parking report screen; its module is fixed at construction and supplies
   * both the view and the presenter binding.
   */
  public final class ParkingReportComponentImpl implements ParkingReportComponent {
    private ParkingReportModule parkingReportModule;

    /**
     * A new presenter is built on every call, so each injected fragment gets its own presenter and
     * view reference.
     */
    private ParkingReportPresenterImpl getParkingReportPresenterImpl() {
      return new ParkingReportPresenterImpl(
          ParkingReportModule_ProvideViewFactory.proxyProvideView(parkingReportModule),
          getReportParkingPlaceInteractor(),
          provideSchedulersProvider.get());
    }

    /**
     * The module decides which ParkingReportPresenter is exposed; it receives the concrete
     * implementation built just above.
     */
    private ParkingReportPresenter getParkingReportPresenter() {
      return ParkingReportModule_ProvidePresenterFactory.proxyProvidePresenter(
          parkingReportModule, getParkingReportPresenterImpl());
    }

    /**
     * The map is injected before the presenter; both go into the same instance and are returned
     * for chaining.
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
     * Private constructor: only the enclosing component creates this subcomponent, and a null
     * module fails here rather than at injection time.
     */
    private ParkingReportComponentImpl(ParkingReportModule parkingReportModuleParam) {
      this.parkingReportModule = Preconditions.checkNotNull(parkingReportModuleParam);
    }
  }

  /**
   * Subcomponent for language selection; its presenter draws on several root-scoped providers as
   * well as its own module's view.
   */
  public final class LanguageSelectionComponentImpl implements LanguageSelectionComponent {
    private LanguageSelectionModule languageSelectionModule;

    /**
     * Argument order must match the LanguageSelectionPresenterImpl constructor; six dependencies
     * are passed, five from the root and one from the module.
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

    private LanguageSelectionPresenter getLanguageSelectionPresenter() {
      return LanguageSelectionModule_ProvidePresenterFactory.proxyProvidePresenter(
          languageSelectionModule, getLanguageSelectionPresenterImpl());
    }

    /**
     * Only the presenter is injected into LanguageFragment; no other member injection is done
     * here.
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
   * Subcomponent with no module; everything it injects comes from root-level providers.
   */
  public final class FirebaseComponentImpl implements FirebaseComponent {
    /**
     * Injects the API service, preferences store and schedulers into the service instance, each
     * fetched from its provider at call time.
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
     * No module parameter, so there is nothing to null-check.
     */
    private FirebaseComponentImpl() {}
  }

  /**
   * Subcomponent for user search; its presenter combines two interactors with analytics, resources
   * and schedulers.
   */
  public final class SearchUserComponentImpl implements SearchUserComponent {
    private SearchUsersModule searchUsersModule;

    /**
     * A fresh presenter, with fresh interactor instances from the root helpers, is built per
     * injection.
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

    private SearchUsersPresenter getSearchUsersPresenter() {
      return SearchUsersModule_ProvidePresenterFactory.proxyProvidePresenter(
          searchUsersModule, getSearchUsersPresenterImpl());
    }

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
   * Subcomponent for the parking map activity; its presenter is constructed directly from the
   * module's view with no other dependencies.
   */
  public final class ParkingMapComponentImpl implements ParkingMapComponent {
    private ParkingMapModule parkingMapModule;

    private ParkingMapPresenter getParkingMapPresenter() {
      return new ParkingMapPresenter(
          ParkingMapModule_ProvideViewFactory.proxyProvideView(parkingMapModule));
    }

    private ParkingMapMvp.Presenter getPresenter() {
      return ParkingMapModule_ProvidePresenterFactory.proxyProvidePresenter(
          parkingMapModule, getParkingMapPresenter());
    }

    /**
     * The presenter is injected before the map here, in the reverse order of the parking report
     * fragment; both are set on the instance before it is returned.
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
   * Subcomponent that serves two targets, DrivingModeFragment and DrivingModeWidgetService, with
   * the same presenter wiring.
   */
  public final class DrivingModeComponentImpl implements DrivingModeComponent {
    private DrivingModeModule drivingModeModule;

    /**
     * Nine dependencies in constructor order: the module's view, five interactors from the root,
     * then analytics, callback executor and schedulers.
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
     * Each call yields a separate presenter, so the fragment and the widget service injected
     * through this component never share one instance.
     */
    private DrivingModePresenter getDrivingModePresenter() {
      return DrivingModeModule_ProvidePresenterFactory.proxyProvidePresenter(
          drivingModeModule, getDrivingModePresenterImpl());
    }

    /**
     * The fragment receives the analytics manager in addition to the presenter; the widget service
     * receives only the presenter.
     */
    private DrivingModeFragment injectDrivingModeFragment(DrivingModeFragment instance) {
      DrivingModeFragment_MembersInjector.injectPresenter(instance, getDrivingModePresenter());
      DrivingModeFragment_MembersInjector.injectAnalyticsManager(
          instance, provideAnalyticsManagerDelegateProvider.get());
      return instance;
    }

    /**
     * Widget service injection builds its own presenter through the same path as the fragment.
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

    /**
     * The single module backs both inject methods of this subcomponent.
     */
    private DrivingModeComponentImpl(DrivingModeModule drivingModeModuleParam) {
      this.drivingModeModule = Preconditions.checkNotNull(drivingModeModuleParam);
    }

    @Override
    public void inject(DrivingModeWidgetService drivingModeWidgetService) {
      injectDrivingModeWidgetService(drivingModeWidgetService);
    }
  }

  /**
   * Subcomponent for general settings; the fragment receives its presenter and the root analytics
   * manager.
   */
  public final class SettingsComponentImpl implements SettingsComponent {
    private SettingsModule settingsModule;

    /**
     * The presenter depends on the module's view, the app counts interactor and schedulers.
     */
    private SettingsPresenterImpl getSettingsPresenterImpl() {
      return new SettingsPresenterImpl(
          SettingsModule_ProvideViewFactory.proxyProvideView(settingsModule),
          getAppCountsInteractor(),
          provideSchedulersProvider.get());
    }

    private SettingsPresenter getSettingsPresenter() {
      return SettingsModule_ProvidePresenterFactory.proxyProvidePresenter(
          settingsModule, getSettingsPresenterImpl());
    }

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
   * Subcomponent for rating a parking place; it is the one presenter here that also receives the
   * Adjust analytics manager alongside the regular analytics manager.
   */
  public final class RateParkingComponentImpl implements RateParkingComponent {
    private RateParkingModule rateParkingModule;

    /**
     * Unlike most presenters here, the view is the third constructor argument, after the two
     * review interactors; keep this order in line with the constructor.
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

    private RateParkingPlacePresenter getRateParkingPlacePresenter() {
      return RateParkingModule_ProvidePresenterFactory.proxyProvidePresenter(
          rateParkingModule, getRateParkingPlacePresenterImpl());
    }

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
   * Subcomponent for the profile screen; its presenter takes only the module's view.
   */
  public final class ProfileComponentImpl implements ProfileComponent {
    private ProfileModule profileModule;

    private ProfilePresenterImpl getProfilePresenterImpl() {
      return new ProfilePresenterImpl(
          ProfileModule_ProvideViewFactory.proxyProvideView(profileModule));
    }

    private ProfilePresenter getProfilePresenter() {
      return ProfileModule_ProvidePresenterFactory.proxyProvidePresenter(
          profileModule, getProfilePresenterImpl());
    }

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
   * Subcomponent for parking reviews; the presenter takes three interactors first and the view
   * fourth, then schedulers.
   */
  public final class ParkingReviewComponentImpl implements ParkingReviewComponent {
    private ParkingReviewModule parkingReviewModule;

    /**
     * Interactors come from root-level helper methods, so each presenter gets interactors created
     * at this call.
     */
    private ParkingReviewsPresenterImpl getParkingReviewsPresenterImpl() {
      return new ParkingReviewsPresenterImpl(
          getGetParkingPlaceReviewsInteractor(),
          getReportParkingReviewInteractor(),
          getTranslationInteractor(),
          ParkingReviewModule_ProvideViewFactory.proxyProvideView(parkingReviewModule),
          provideSchedulersProvider.get());
    }

    private ParkingReviewsPresenter getParkingReviewsPresenter() {
      return ParkingReviewModule_ProvidePresenterFactory.proxyProvidePresenter(
          parkingReviewModule, getParkingReviewsPresenterImpl());
    }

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
}
