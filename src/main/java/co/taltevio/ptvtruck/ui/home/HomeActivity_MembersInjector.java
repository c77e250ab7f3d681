/*
 * Fills three fields of a HomeActivity: its presenter, the AvailableLanguages object and an
 * IBeaconManager. injectMembers pulls one value from each provider and assigns them through three
 * static setters, which can also be called alone to set a single field. The fields are written
 * directly, so they must stay visible from this package.
 */
package co.taltevio.ptvtruck.ui.home;

import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager;
import co.taltevio.ptvtruck.data.models.AvailableLanguages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeMvp.Presenter> presenterProvider;

  private final Provider<AvailableLanguages> languagesProvider;

  private final Provider<IBeaconManager> iBeaconManagerProvider;

  public HomeActivity_MembersInjector(Provider<HomeMvp.Presenter> presenterProvider,
      Provider<AvailableLanguages> languagesProvider,
      Provider<IBeaconManager> iBeaconManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.languagesProvider = languagesProvider;
    this.iBeaconManagerProvider = iBeaconManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomeMvp.Presenter> presenterProvider,
      Provider<AvailableLanguages> languagesProvider,
      Provider<IBeaconManager> iBeaconManagerProvider) {
    return new HomeActivity_MembersInjector(presenterProvider, languagesProvider, iBeaconManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Providers are read in the order presenter, languages, beacon manager, and each call to
    // injectMembers fetches fresh values from all three, overwriting whatever the fields held
    // before.
    injectPresenter(instance, presenterProvider.get());
    injectLanguages(instance, languagesProvider.get());
    injectIBeaconManager(instance, iBeaconManagerProvider.get());
  }

  public static void injectPresenter(HomeActivity instance, HomeMvp.Presenter presenter) {
    // Plain assignment with no null check, so whatever the caller passes, null included, becomes
    // the field's value.
    instance.presenter = presenter;
  }

  public static void injectLanguages(HomeActivity instance, AvailableLanguages languages) {
    instance.languages = languages;
  }

  public static void injectIBeaconManager(HomeActivity instance, IBeaconManager iBeaconManager) {
    instance.iBeaconManager = iBeaconManager;
  }
}
