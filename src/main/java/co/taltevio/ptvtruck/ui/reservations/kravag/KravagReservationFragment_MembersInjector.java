/*
 * Fills five fields of a KravagReservationFragment. Three are set through
 * WebViewFragment_MembersInjector's static injectors, and two, iBeaconManager and presenter, are
 * set here. Providers are held from construction, and injectMembers fetches one value from each in
 * a fixed order: the three WebView-side values first, then the beacon manager, then the presenter.
 * Because the fragment is passed to WebViewFragment_MembersInjector's methods, it has to be
 * assignable to the type those methods accept.
 */
package co.taltevio.ptvtruck.ui.reservations.kravag;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager;
import co.taltevio.ptvtruck.data.managers.webview.JsHandler;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.ui.webview.WebViewFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KravagReservationFragment_MembersInjector implements MembersInjector<KravagReservationFragment> {
  private final Provider<JsHandler> jsHandlerProvider;

  private final Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<IBeaconManager> iBeaconManagerProvider;

  private final Provider<KravagReservationMvp.Presenter> presenterProvider;

  /**
   * The parameter order here is the order create passes them in. Since all five providers have
   * distinct types, a mismatch fails to compile instead of wiring the wrong value.
   */
  public KravagReservationFragment_MembersInjector(
      Provider<JsHandler> jsHandlerProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<IBeaconManager> iBeaconManagerProvider,
      Provider<KravagReservationMvp.Presenter> presenterProvider) {
    this.jsHandlerProvider = jsHandlerProvider;
    this.editProfileInteractorProvider = editProfileInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.iBeaconManagerProvider = iBeaconManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KravagReservationFragment> create(
      Provider<JsHandler> jsHandlerProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<IBeaconManager> iBeaconManagerProvider,
      Provider<KravagReservationMvp.Presenter> presenterProvider) {
    return new KravagReservationFragment_MembersInjector(jsHandlerProvider, editProfileInteractorProvider, rxSchedulersProvider, iBeaconManagerProvider, presenterProvider);
  }

  public static void injectIBeaconManager(
      KravagReservationFragment instance, IBeaconManager iBeaconManager) {
    instance.iBeaconManager = iBeaconManager;
  }

  public static void injectPresenter(
      KravagReservationFragment instance, KravagReservationMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(KravagReservationFragment instance) {
    // These three values are fetched and set before iBeaconManager and presenter. So by the time
    // presenterProvider.get runs, the fragment already holds the other four values.
    WebViewFragment_MembersInjector.injectJsHandler(instance, jsHandlerProvider.get());
    WebViewFragment_MembersInjector.injectEditProfileInteractor(instance, editProfileInteractorProvider.get());
    WebViewFragment_MembersInjector.injectRxSchedulers(instance, rxSchedulersProvider.get());
    injectIBeaconManager(instance, iBeaconManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
