/*
 * Builds a SettingsPrivacyPresenter from ten dependencies: the Mvp view, five interactors, two
 * analytics managers, the Rx schedulers and the preferences store. The constructor stores one
 * provider per dependency. Each get resolves all ten providers in the presenter's constructor
 * order and passes the results to the constructor. newSettingsPrivacyPresenter skips the providers
 * for callers that already hold the instances. The parameter order must match
 * SettingsPrivacyPresenter's constructor everywhere in this class, because the types alone do not
 * map the arguments.
 */
package co.taltevio.ptvtruck.ui.settings.privacy;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsGdprManager;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPrivacyPresenter_Factory implements Factory<SettingsPrivacyPresenter> {
  /**
   * Source of the screen's view, which is resolved again each time a presenter is built.
   */
  private final Provider<SettingsPrivacyMvp.View> viewProvider;

  /**
   * Interactor providers for reading and updating the privacy settings, retrieving all data,
   * deleting the account and removing the device, one per use case.
   */
  private final Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider;

  private final Provider<Interactors.UpdateUserPrivacySettingsInteractor> updateUserPrivacySettingsInteractorProvider;

  private final Provider<Interactors.RetrieveAllDataInteractor> retrieveAllDataInteractorProvider;

  private final Provider<Interactors.DeleteUserAccountInteractor> deleteUserAccountInteractorProvider;

  private final Provider<Interactors.RemoveDeviceInteractor> removeDeviceInteractorProvider;

  /**
   * Analytics and infrastructure dependencies follow the interactors in the constructor's argument
   * order.
   */
  private final Provider<AnalyticsGdprManager> analyticsGdprManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Only stores the providers and does not resolve anything, so building the factory has no side
   * effects on the dependency graph.
   */
  public SettingsPrivacyPresenter_Factory(Provider<SettingsPrivacyMvp.View> viewProvider,
      Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider,
      Provider<Interactors.UpdateUserPrivacySettingsInteractor> updateUserPrivacySettingsInteractorProvider,
      Provider<Interactors.RetrieveAllDataInteractor> retrieveAllDataInteractorProvider,
      Provider<Interactors.DeleteUserAccountInteractor> deleteUserAccountInteractorProvider,
      Provider<Interactors.RemoveDeviceInteractor> removeDeviceInteractorProvider,
      Provider<AnalyticsGdprManager> analyticsGdprManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.viewProvider = viewProvider;
    this.getUserPrivacySettingsInteractorProvider = getUserPrivacySettingsInteractorProvider;
    this.updateUserPrivacySettingsInteractorProvider = updateUserPrivacySettingsInteractorProvider;
    this.retrieveAllDataInteractorProvider = retrieveAllDataInteractorProvider;
    this.deleteUserAccountInteractorProvider = deleteUserAccountInteractorProvider;
    this.removeDeviceInteractorProvider = removeDeviceInteractorProvider;
    this.analyticsGdprManagerProvider = analyticsGdprManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  /**
   * Delegates to the static provideInstance so that the instance path and the static path build
   * the presenter the same way.
   */
  @Override
  public SettingsPrivacyPresenter get() {
    return provideInstance(viewProvider, getUserPrivacySettingsInteractorProvider, updateUserPrivacySettingsInteractorProvider, retrieveAllDataInteractorProvider, deleteUserAccountInteractorProvider, removeDeviceInteractorProvider, analyticsGdprManagerProvider, analyticsManagerProvider, rxSchedulersProvider, preferencesStoreProvider);
  }

  /**
   * Creates a new presenter on each call. No caching is done here, so every get gives a separate
   * SettingsPrivacyPresenter unless an outer scope caches this factory's result.
   */
  public static SettingsPrivacyPresenter provideInstance(
      Provider<SettingsPrivacyMvp.View> viewProvider,
      Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider,
      Provider<Interactors.UpdateUserPrivacySettingsInteractor> updateUserPrivacySettingsInteractorProvider,
      Provider<Interactors.RetrieveAllDataInteractor> retrieveAllDataInteractorProvider,
      Provider<Interactors.DeleteUserAccountInteractor> deleteUserAccountInteractorProvider,
      Provider<Interactors.RemoveDeviceInteractor> removeDeviceInteractorProvider,
      Provider<AnalyticsGdprManager> analyticsGdprManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    // Java evaluates the arguments left to right, so the view is resolved first and the
    // preferences store last, which makes ten provider calls per presenter. A failure in any
    // provider stops construction before the constructor runs.
    return new SettingsPrivacyPresenter(viewProvider.get(), getUserPrivacySettingsInteractorProvider.get(), updateUserPrivacySettingsInteractorProvider.get(), retrieveAllDataInteractorProvider.get(), deleteUserAccountInteractorProvider.get(), removeDeviceInteractorProvider.get(), analyticsGdprManagerProvider.get(), analyticsManagerProvider.get(), rxSchedulersProvider.get(), preferencesStoreProvider.get());
  }

  /**
   * Static builder that mirrors the constructor, taking the same ten providers in the same order.
   */
  public static SettingsPrivacyPresenter_Factory create(
      Provider<SettingsPrivacyMvp.View> viewProvider,
      Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider,
      Provider<Interactors.UpdateUserPrivacySettingsInteractor> updateUserPrivacySettingsInteractorProvider,
      Provider<Interactors.RetrieveAllDataInteractor> retrieveAllDataInteractorProvider,
      Provider<Interactors.DeleteUserAccountInteractor> deleteUserAccountInteractorProvider,
      Provider<Interactors.RemoveDeviceInteractor> removeDeviceInteractorProvider,
      Provider<AnalyticsGdprManager> analyticsGdprManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    return new SettingsPrivacyPresenter_Factory(viewProvider, getUserPrivacySettingsInteractorProvider, updateUserPrivacySettingsInteractorProvider, retrieveAllDataInteractorProvider, deleteUserAccountInteractorProvider, removeDeviceInteractorProvider, analyticsGdprManagerProvider, analyticsManagerProvider, rxSchedulersProvider, preferencesStoreProvider);
  }

  /**
   * Direct construction from resolved instances without any provider lookup or null check, so the
   * arguments are passed to the constructor exactly as given.
   */
  public static SettingsPrivacyPresenter newSettingsPrivacyPresenter(
      SettingsPrivacyMvp.View view,
      Interactors.GetUserPrivacySettingsInteractor getUserPrivacySettingsInteractor,
      Interactors.UpdateUserPrivacySettingsInteractor updateUserPrivacySettingsInteractor,
      Interactors.RetrieveAllDataInteractor retrieveAllDataInteractor,
      Interactors.DeleteUserAccountInteractor deleteUserAccountInteractor,
      Interactors.RemoveDeviceInteractor removeDeviceInteractor,
      AnalyticsGdprManager analyticsGdprManager,
      AnalyticsManager analyticsManager,
      RxSchedulers rxSchedulers,
      PreferencesStore preferencesStore) {
    return new SettingsPrivacyPresenter(view, getUserPrivacySettingsInteractor, updateUserPrivacySettingsInteractor, retrieveAllDataInteractor, deleteUserAccountInteractor, removeDeviceInteractor, analyticsGdprManager, analyticsManager, rxSchedulers, preferencesStore);
  }
}
