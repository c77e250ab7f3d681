package co.taltevio.ptvtruck.di.component;
import co.taltevio.ptvtruck.dagger.component.CheckInComponent;
import co.taltevio.ptvtruck.dagger.component.FriendProfileComponent;
import co.taltevio.ptvtruck.dagger.component.FriendsHereComponent;
import co.taltevio.ptvtruck.dagger.module.CheckInModule;
import co.taltevio.ptvtruck.dagger.module.CheckInModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.CheckInModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.FriendProfileModule;
import co.taltevio.ptvtruck.dagger.module.FriendProfileModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.FriendProfileModule_ProvideViewFactory;
import co.taltevio.ptvtruck.dagger.module.FriendsHereModule;
import co.taltevio.ptvtruck.dagger.module.FriendsHereModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.dagger.module.FriendsHereModule_ProvideViewFactory;
import co.taltevio.ptvtruck.data.interactors.InteractorsModule;
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManagerModule;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.models.AvailableLanguages;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.di.module.ApiModule;
import co.taltevio.ptvtruck.di.module.AppModule;
import co.taltevio.ptvtruck.di.module.AppUpdateModule;
import co.taltevio.ptvtruck.di.module.ConverterModule;
import co.taltevio.ptvtruck.di.module.DefaultExecutorsModule;
import co.taltevio.ptvtruck.di.module.FlavorConfigurationModule;
import co.taltevio.ptvtruck.di.module.HostModule;
import co.taltevio.ptvtruck.di.module.LanguagesModule;
import co.taltevio.ptvtruck.di.module.ManagersModule;
import co.taltevio.ptvtruck.di.module.RequestInterceptorModule;
import co.taltevio.ptvtruck.di.module.SchedulersModule;
import co.taltevio.ptvtruck.fragments.CheckInFragment;
import co.taltevio.ptvtruck.fragments.CheckInFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.FriendProfileFragment;
import co.taltevio.ptvtruck.fragments.FriendProfileFragment_MembersInjector;
import co.taltevio.ptvtruck.fragments.FriendsHereFragment;
import co.taltevio.ptvtruck.fragments.FriendsHereFragment_MembersInjector;
import co.taltevio.ptvtruck.location.module.LocationModule;
import co.taltevio.ptvtruck.map.module.MapModule;
import co.taltevio.ptvtruck.mvp.presenter.CheckInPresenter;
import co.taltevio.ptvtruck.mvp.presenter.FriendProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.FriendsHerePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.CheckInPresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.FriendProfilePresenterImpl;
import co.taltevio.ptvtruck.mvp.presenter.impl.FriendsHerePresenterImpl;
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationFragment;
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationPresenter;
import co.taltevio.ptvtruck.ui.driving.driving_location.di.DrivingLocationComponent;
import co.taltevio.ptvtruck.ui.driving.driving_location.di.DrivingLocationModule;
import co.taltevio.ptvtruck.ui.driving.driving_location.di.DrivingLocationModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.favorites.FavoritesComponent;
import co.taltevio.ptvtruck.ui.favorites.FavoritesFragment;
import co.taltevio.ptvtruck.ui.favorites.FavoritesFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.favorites.FavoritesModule;
import co.taltevio.ptvtruck.ui.favorites.FavoritesModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.favorites.FavoritesModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.favorites.FavoritesMvp;
import co.taltevio.ptvtruck.ui.favorites.FavoritesPresenter;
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
import co.taltevio.ptvtruck.ui.home.HomeActivity;
import co.taltevio.ptvtruck.ui.home.HomeActivity_MembersInjector;
import co.taltevio.ptvtruck.ui.home.HomeComponent;
import co.taltevio.ptvtruck.ui.home.HomeModule;
import co.taltevio.ptvtruck.ui.profile.EditProfileComponent;
import co.taltevio.ptvtruck.ui.profile.EditProfileFragment;
import co.taltevio.ptvtruck.ui.profile.EditProfileFragment_MembersInjector;
import co.taltevio.ptvtruck.ui.profile.EditProfileModule;
import co.taltevio.ptvtruck.ui.profile.EditProfileModule_ProvidePresenterFactory;
import co.taltevio.ptvtruck.ui.profile.EditProfileModule_ProvideViewFactory;
import co.taltevio.ptvtruck.ui.profile.EditProfileMvp;
import co.taltevio.ptvtruck.ui.profile.EditProfilePresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the app. Module instances and providers held here are shared by every nested
 * subcomponent below, which reach them through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private InteractorsModule interactorsModule;

  private Provider<AnalyticsManager> provideAnalyticsManagerDelegateProvider;

  private Provider<ResourceManager> provideResourceManagerProvider;

  private Provider<RxSchedulers> provideSchedulersProvider;

  private PrivacyDataManagerModule privacyDataManagerModule;

  private Provider<AvailableLanguages> provideAvailableLanguagesProvider;

  private AppModule appModule;

  private HostModule hostModule;

  private Provider<IBeaconManager> provideIBeaconManagerProvider;

  private MapModule mapModule;

  /**
   * Every setter rejects null, so a module can only be replaced, never cleared. Any module left
   * unset is created with its no-argument constructor in build().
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

    private Builder() {}

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder flavorConfigurationModule(FlavorConfigurationModule flavorConfigurationModule) {
      this.flavorConfigurationModule = Preconditions.checkNotNull(flavorConfigurationModule);
      return this;
    }

    public Builder hostModule(HostModule hostModule) {
      this.hostModule = Preconditions.checkNotNull(hostModule);
      return this;
    }

    public Builder converterModule(ConverterModule converterModule) {
      this.converterModule = Preconditions.checkNotNull(converterModule);
      return this;
    }

    public Builder managersModule(ManagersModule managersModule) {
      this.managersModule = Preconditions.checkNotNull(managersModule);
      return this;
    }

    public Builder interactorsModule(InteractorsModule interactorsModule) {
      this.interactorsModule = Preconditions.checkNotNull(interactorsModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder defaultExecutorsModule(DefaultExecutorsModule defaultExecutorsModule) {
      this.defaultExecutorsModule = Preconditions.checkNotNull(defaultExecutorsModule);
      return this;
    }

    public Builder requestInterceptorModule(RequestInterceptorModule requestInterceptorModule) {
      this.requestInterceptorModule = Preconditions.checkNotNull(requestInterceptorModule);
      return this;
    }

    public Builder schedulersModule(SchedulersModule schedulersModule) {
      this.schedulersModule = Preconditions.checkNotNull(schedulersModule);
      return this;
    }

    public Builder privacyDataManagerModule(PrivacyDataManagerModule privacyDataManagerModule) {
      this.privacyDataManagerModule = Preconditions.checkNotNull(privacyDataManagerModule);
      return this;
    }

    public Builder languagesModule(LanguagesModule languagesModule) {
      this.languagesModule = Preconditions.checkNotNull(languagesModule);
      return this;
    }

    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appUpdateModule(AppUpdateModule appUpdateModule) {
      Preconditions.checkNotNull(appUpdateModule);
      return this;
    }

    /**
     * Defaults are filled in only for modules still null, so a module passed to a setter is never
     * overwritten. Calling build() twice on one Builder creates two separate components with the
     * same module instances.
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
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Holds the HomeModule for one HomeActivity. Each call to inject asks for a fresh presenter,
   * while the languages and beacon manager come from providers owned by the outer component.
   */
  public final class HomeComponentImpl implements HomeComponent {
    private HomeModule homeModule;

    private HomeComponentImpl(HomeModule module) {
      // A null module fails here, at creation time, and not later during injection.
      this.homeModule = Preconditions.checkNotNull(module);
    }

    /**
     * Fields are set in a fixed order: presenter, then languages, then beacon manager. The
     * instance passed in is the one returned, so callers may chain on it.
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
   * Per-screen scope for FriendsHereFragment. The view comes from the module each time a presenter
   * is built, so the module instance decides which view the presenter talks to.
   */
  public final class FriendsHereComponentImpl implements FriendsHereComponent {
    private FriendsHereModule friendsHereModule;

    private FriendsHereComponentImpl(FriendsHereModule module) {
      this.friendsHereModule = Preconditions.checkNotNull(module);
    }

    private FriendsHereFragment injectFriendsHereFragment(FriendsHereFragment instance) {
      FriendsHereFragment_MembersInjector.injectPresenter(instance, getFriendsHerePresenter());
      return instance;
    }

    /**
     * Builds a new presenter on every call, with no caching in this class. The parking-details
     * interactor is taken from the outer component, which is why the call is qualified with
     * DaggerAppComponent.this.
     */
    private FriendsHerePresenterImpl getFriendsHerePresenterImpl() {
      return new FriendsHerePresenterImpl(FriendsHereModule_ProvideViewFactory.proxyProvideView(friendsHereModule), DaggerAppComponent.this.getGetParkingDetailsInteractor(), provideSchedulersProvider.get());
    }

    /**
     * The module gets the concrete implementation and returns the interface type. Anything it
     * wraps or swaps in is what the fragment actually receives.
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
   * Per-screen scope for FriendProfileFragment. The presenter mixes interactors built in the outer
   * component with shared resource and scheduler providers.
   */
  public final class FriendProfileComponentImpl implements FriendProfileComponent {
    private FriendProfileModule friendProfileModule;

    private FriendProfileComponentImpl(FriendProfileModule module) {
      this.friendProfileModule = Preconditions.checkNotNull(module);
    }

    private FriendProfileFragment injectFriendProfileFragment(FriendProfileFragment instance) {
      FriendProfileFragment_MembersInjector.injectPresenter(instance, getFriendProfilePresenter());
      return instance;
    }

    /**
     * The order of the constructor arguments has to match FriendProfilePresenterImpl: view,
     * profile interactor, friend-request interactor, honk interactor, resources, schedulers.
     */
    private FriendProfilePresenterImpl getFriendProfilePresenterImpl() {
      return new FriendProfilePresenterImpl(FriendProfileModule_ProvideViewFactory.proxyProvideView(friendProfileModule), getFriendProfileInteractor(), DaggerAppComponent.this.getFriendRequestInteractor(), DaggerAppComponent.this.getHonkInteractor(), provideResourceManagerProvider.get(), provideSchedulersProvider.get());
    }

    private FriendProfilePresenter getFriendProfilePresenter() {
      return FriendProfileModule_ProvidePresenterFactory.proxyProvidePresenter(friendProfileModule, getFriendProfilePresenterImpl());
    }

    @Override
    public void inject(FriendProfileFragment fragment) {
      injectFriendProfileFragment(fragment);
    }

  }

  /**
   * Per-screen scope for FriendListFragment. This one wires a concrete FriendListPresenter
   * directly and passes it through the module to get the Mvp.Presenter interface.
   */
  public final class FriendListComponentImpl implements FriendListComponent {
    private FriendListModule friendListModule;

    private FriendListComponentImpl(FriendListModule module) {
      this.friendListModule = Preconditions.checkNotNull(module);
    }

    private FriendListFragment injectFriendListFragment(FriendListFragment instance) {
      FriendListFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    /**
     * A new presenter is made on each call. Re-injecting the same fragment therefore replaces its
     * presenter instead of reusing the old one.
     */
    private FriendListPresenter getFriendListPresenter() {
      return new FriendListPresenter(FriendListModule_ProvideViewFactory.proxyProvideView(friendListModule), getFriendListInteractor(), provideSchedulersProvider.get());
    }
    
    private FriendListMvp.Presenter getPresenter() {
      return FriendListModule_ProvidePresenterFactory.proxyProvidePresenter(friendListModule, getFriendListPresenter());
    }

    @Override
    public void inject(FriendListFragment fragment) {
      injectFriendListFragment(fragment);
    }

  }

  /**
   * Per-screen scope for FavoritesFragment, built the same way as the friend list: a concrete
   * presenter is passed through the module's provider method.
   */
  public final class FavoritesComponentImpl implements FavoritesComponent {
    private FavoritesModule favoritesModule;

    private FavoritesComponentImpl(FavoritesModule module) {
      this.favoritesModule = Preconditions.checkNotNull(module);
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    /**
     * Arguments are view, favorites interactor and schedulers, in the order FavoritesPresenter's
     * constructor expects.
     */
    private FavoritesPresenter getFavoritesPresenter() {
      return new FavoritesPresenter(FavoritesModule_ProvideViewFactory.proxyProvideView(favoritesModule), getGetFavoritesInteractor(), provideSchedulersProvider.get());
    }
    
    private FavoritesMvp.Presenter getPresenter() {
      return FavoritesModule_ProvidePresenterFactory.proxyProvidePresenter(favoritesModule, getFavoritesPresenter());
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

  }

  /**
   * Per-screen scope for EditProfileFragment. Its presenter depends only on the module's view, the
   * edit-profile interactor and the shared schedulers.
   */
  public final class EditProfileComponentImpl implements EditProfileComponent {
    private EditProfileModule editProfileModule;

    private EditProfileComponentImpl(EditProfileModule module) {
      this.editProfileModule = Preconditions.checkNotNull(module);
    }

    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    private EditProfilePresenter getEditProfilePresenter() {
      return new EditProfilePresenter(EditProfileModule_ProvideViewFactory.proxyProvideView(editProfileModule), getEditProfileInteractor(), provideSchedulersProvider.get());
    }
    
    private EditProfileMvp.Presenter getPresenter() {
      return EditProfileModule_ProvidePresenterFactory.proxyProvidePresenter(editProfileModule, getEditProfilePresenter());
    }

    @Override
    public void inject(EditProfileFragment fragment) {
      injectEditProfileFragment(fragment);
    }

  }

  /**
   * Per-screen scope for CheckInFragment. This is the only presenter here that takes the analytics
   * manager as a constructor argument next to its interactor.
   */
  public final class CheckInComponentImpl implements CheckInComponent {
    private CheckInModule checkInModule;

    private CheckInComponentImpl(CheckInModule module) {
      this.checkInModule = Preconditions.checkNotNull(module);
    }

    private CheckInFragment injectCheckInFragment(CheckInFragment instance) {
      CheckInFragment_MembersInjector.injectPresenter(instance, getCheckInPresenter());
      return instance;
    }

    /**
     * The analytics manager and schedulers come from outer-component providers. Whether each get()
     * returns a shared instance depends on how those providers were set up.
     */
    private CheckInPresenterImpl getCheckInPresenterImpl() {
      return new CheckInPresenterImpl(CheckInModule_ProvideViewFactory.proxyProvideView(checkInModule), getCheckInInteractor(), provideAnalyticsManagerDelegateProvider.get(), provideSchedulersProvider.get());
    }

    private CheckInPresenter getCheckInPresenter() {
      return CheckInModule_ProvidePresenterFactory.proxyProvidePresenter(checkInModule, getCheckInPresenterImpl());
    }

    @Override
    public void inject(CheckInFragment fragment) {
      injectCheckInFragment(fragment);
    }

  }

  /**
   * Per-screen scope for DrivingLocationFragment. No provider method in the module is used for the
   * presenter: the concrete DrivingLocationPresenter is injected as is.
   */
  public final class DrivingLocationComponentImpl implements DrivingLocationComponent {
    private DrivingLocationModule drivingLocationModule;

    private DrivingLocationComponentImpl(DrivingLocationModule module) {
      this.drivingLocationModule = Preconditions.checkNotNull(module);
    }

    private DrivingLocationFragment injectDrivingLocationFragment(DrivingLocationFragment instance) {
      DrivingLocationFragment_MembersInjector.injectPresenter(instance, getDrivingLocationPresenter());
      return instance;
    }

    /**
     * Both place interactors are built for each presenter. Their order, predictions then
     * find-place, has to match the constructor signature.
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
   * Per-screen scope for AddFriendsFragment. The analytics manager is fetched from its provider
   * twice, once for the presenter and once for the fragment field.
   */
  public final class AddFriendsComponentImpl implements AddFriendsComponent {
    private AddFriendsModule addFriendsModule;

    private AddFriendsComponentImpl(AddFriendsModule module) {
      this.addFriendsModule = Preconditions.checkNotNull(module);
    }

    /**
     * The presenter is injected before the analytics manager. Each makes its own get() call on the
     * provider, so the two share one object only if that provider returns the same instance each
     * time.
     */
    private AddFriendsFragment injectAddFriendsFragment(AddFriendsFragment instance) {
      AddFriendsFragment_MembersInjector.injectPresenter(instance, getPresenter());
      AddFriendsFragment_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManagerDelegateProvider.get());
      return instance;
    }

    /**
     * Argument order is view, friend-request interactor, contact-list interactor, analytics,
     * resources, schedulers. Swapping two arguments of the same type would still compile, so keep
     * this order when editing.
     */
    private AddFriendsPresenter getAddFriendsPresenter() {
      return new AddFriendsPresenter(AddFriendsModule_ProvideViewFactory.proxyProvideView(addFriendsModule), getFriendRequestInteractor(), getContactListInteractor(), provideAnalyticsManagerDelegateProvider.get(), provideResourceManagerProvider.get(), provideSchedulersProvider.get());
    }
    
    private AddFriendsMvp.Presenter getPresenter() {
      return AddFriendsModule_ProvidePresenterFactory.proxyProvidePresenter(addFriendsModule, getAddFriendsPresenter());
    }

    @Override
    public void inject(AddFriendsFragment fragment) {
      injectAddFriendsFragment(fragment);
    }

  }
}
