/*
 * Builds HomePresenter instances from twelve providers: the home view, six interactors (device
 * removal, privacy settings lookup, next advertisement, advertisement action reporting, terms of
 * service, reservations), Rx schedulers, two analytics managers, a privacy data manager and a
 * preferences store. The factory only stores providers; get forwards them to the static
 * provideInstance, which resolves each one and invokes the twelve-argument constructor.
 * newHomePresenter offers the same construction from ready values. The parameter order is
 * identical across the constructor, create, get, provideInstance and newHomePresenter, and it
 * mirrors the HomePresenter constructor, so all of these change together when that constructor
 * does.
 */
package co.taltevio.ptvtruck.ui.home;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManager;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsGdprManager;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeMvp.View> viewProvider;

  private final Provider<Interactors.RemoveDeviceInteractor> removeDeviceInteractorProvider;

  /**
   * PrivacyPresenter_Factory takes this same interactor type, so the home and privacy presenters
   * both depend on it.
   */
  private final Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider;

  private final Provider<Interactors.NextAdvertisementInteractor> nextAdvertisementInteractorProvider;

  private final Provider<Interactors.ReportActionAdvertisementInteractor> reportActionAdvertisementInteractorProvider;

  private final Provider<Interactors.GetTermsOfServiceInteractor> getTermsOfServiceInteractorProvider;

  private final Provider<Interactors.ReservationsInteractor> reservationsInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Its type also appears in PrivacyPresenter_Factory, whereas AnalyticsManager appears only in
   * this factory.
   */
  private final Provider<AnalyticsGdprManager> analyticsGdprManagerProvider;

  private final Provider<PrivacyDataManager> privacyDataManagerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Stores the twelve providers and nothing else; nothing is resolved until get or provideInstance
   * runs, so creating the factory triggers no work in any dependency.
   */
  public HomePresenter_Factory(Provider<HomeMvp.View> viewProvider,
      Provider<Interactors.RemoveDeviceInteractor> removeDeviceInteractorProvider,
      Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider,
      Provider<Interactors.NextAdvertisementInteractor> nextAdvertisementInteractorProvider,
      Provider<Interactors.ReportActionAdvertisementInteractor> reportActionAdvertisementInteractorProvider,
      Provider<Interactors.GetTermsOfServiceInteractor> getTermsOfServiceInteractorProvider,
      Provider<Interactors.ReservationsInteractor> reservationsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsGdprManager> analyticsGdprManagerProvider,
      Provider<PrivacyDataManager> privacyDataManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.viewProvider = viewProvider;
    this.removeDeviceInteractorProvider = removeDeviceInteractorProvider;
    this.getUserPrivacySettingsInteractorProvider = getUserPrivacySettingsInteractorProvider;
    this.nextAdvertisementInteractorProvider = nextAdvertisementInteractorProvider;
    this.reportActionAdvertisementInteractorProvider = reportActionAdvertisementInteractorProvider;
    this.getTermsOfServiceInteractorProvider = getTermsOfServiceInteractorProvider;
    this.reservationsInteractorProvider = reservationsInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.analyticsGdprManagerProvider = analyticsGdprManagerProvider;
    this.privacyDataManagerProvider = privacyDataManagerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  public static HomePresenter_Factory create(Provider<HomeMvp.View> viewProvider,
      Provider<Interactors.RemoveDeviceInteractor> removeDeviceInteractorProvider,
      Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider,
      Provider<Interactors.NextAdvertisementInteractor> nextAdvertisementInteractorProvider,
      Provider<Interactors.ReportActionAdvertisementInteractor> reportActionAdvertisementInteractorProvider,
      Provider<Interactors.GetTermsOfServiceInteractor> getTermsOfServiceInteractorProvider,
      Provider<Interactors.ReservationsInteractor> reservationsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsGdprManager> analyticsGdprManagerProvider,
      Provider<PrivacyDataManager> privacyDataManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    // Static equivalent of the constructor. Every parameter has a distinct type, so putting two
    // providers in each other's positions is a compile error rather than a silent mix-up.
    return new HomePresenter_Factory(viewProvider, removeDeviceInteractorProvider, getUserPrivacySettingsInteractorProvider, nextAdvertisementInteractorProvider, reportActionAdvertisementInteractorProvider, getTermsOfServiceInteractorProvider, reservationsInteractorProvider, rxSchedulersProvider, analyticsManagerProvider, analyticsGdprManagerProvider, privacyDataManagerProvider, preferencesStoreProvider);
  }

  @Override
  public HomePresenter get() {
    // Each call constructs a new HomePresenter; this class keeps no reference to presenters it has
    // returned.
    return provideInstance(viewProvider, removeDeviceInteractorProvider, getUserPrivacySettingsInteractorProvider, nextAdvertisementInteractorProvider, reportActionAdvertisementInteractorProvider, getTermsOfServiceInteractorProvider, reservationsInteractorProvider, rxSchedulersProvider, analyticsManagerProvider, analyticsGdprManagerProvider, privacyDataManagerProvider, preferencesStoreProvider);
  }

  public static HomePresenter provideInstance(Provider<HomeMvp.View> viewProvider,
      Provider<Interactors.RemoveDeviceInteractor> removeDeviceInteractorProvider,
      Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider,
      Provider<Interactors.NextAdvertisementInteractor> nextAdvertisementInteractorProvider,
      Provider<Interactors.ReportActionAdvertisementInteractor> reportActionAdvertisementInteractorProvider,
      Provider<Interactors.GetTermsOfServiceInteractor> getTermsOfServiceInteractorProvider,
      Provider<Interactors.ReservationsInteractor> reservationsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsGdprManager> analyticsGdprManagerProvider,
      Provider<PrivacyDataManager> privacyDataManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order
    // and a failing get stops construction before later providers are touched. Example: if
    // reservationsInteractorProvider.get throws, the five providers after it (schedulers,
    // analytics, GDPR analytics, privacy data, preferences) are never asked, and the six before it
    // have already been resolved.
    return new HomePresenter(viewProvider.get(), removeDeviceInteractorProvider.get(), getUserPrivacySettingsInteractorProvider.get(), nextAdvertisementInteractorProvider.get(), reportActionAdvertisementInteractorProvider.get(), getTermsOfServiceInteractorProvider.get(), reservationsInteractorProvider.get(), rxSchedulersProvider.get(), analyticsManagerProvider.get(), analyticsGdprManagerProvider.get(), privacyDataManagerProvider.get(), preferencesStoreProvider.get());
  }

  public static HomePresenter newHomePresenter(HomeMvp.View view,
      Interactors.RemoveDeviceInteractor removeDeviceInteractor,
      Interactors.GetUserPrivacySettingsInteractor getUserPrivacySettingsInteractor,
      Interactors.NextAdvertisementInteractor nextAdvertisementInteractor,
      Interactors.ReportActionAdvertisementInteractor reportActionAdvertisementInteractor,
      Interactors.GetTermsOfServiceInteractor getTermsOfServiceInteractor,
      Interactors.ReservationsInteractor reservationsInteractor,
      RxSchedulers rxSchedulers, AnalyticsManager analyticsManager,
      AnalyticsGdprManager analyticsGdprManager, PrivacyDataManager privacyDataManager,
      PreferencesStore preferencesStore) {
    // Takes resolved values instead of providers, so no lookup happens and each argument reaches
    // the constructor unchanged, in the same position provideInstance uses.
    return new HomePresenter(view, removeDeviceInteractor, getUserPrivacySettingsInteractor, nextAdvertisementInteractor, reportActionAdvertisementInteractor, getTermsOfServiceInteractor, reservationsInteractor, rxSchedulers, analyticsManager, analyticsGdprManager, privacyDataManager, preferencesStore);
  }
}
