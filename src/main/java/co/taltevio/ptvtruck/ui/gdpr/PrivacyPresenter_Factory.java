/*
 * Builds PrivacyPresenter objects from five providers: the view, the interactors that read and
 * update user privacy settings, the GDPR analytics manager and the Rx schedulers. The factory
 * itself only stores providers; get passes them to the static provideInstance, which resolves each
 * one and calls the presenter constructor. newPrivacyPresenter does the same construction from
 * values that are already resolved. Adding or reordering a constructor parameter means changing
 * the fields, the constructor, create, get, provideInstance and newPrivacyPresenter together.
 */
package co.taltevio.ptvtruck.ui.gdpr;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsGdprManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPresenter_Factory implements Factory<PrivacyPresenter> {
  /**
   * Each field holds a provider rather than a value, so dependencies are fetched when a presenter
   * is built, not when the factory is.
   */
  private final Provider<PrivacyMvp.View> viewProvider;

  private final Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider;

  private final Provider<Interactors.UpdateUserPrivacySettingsInteractor> updateUserPrivacySettingsInteractorProvider;

  private final Provider<AnalyticsGdprManager> analyticsGdprManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public PrivacyPresenter_Factory(Provider<PrivacyMvp.View> viewProvider,
      Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider,
      Provider<Interactors.UpdateUserPrivacySettingsInteractor> updateUserPrivacySettingsInteractorProvider,
      Provider<AnalyticsGdprManager> analyticsGdprManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.getUserPrivacySettingsInteractorProvider = getUserPrivacySettingsInteractorProvider;
    this.updateUserPrivacySettingsInteractorProvider = updateUserPrivacySettingsInteractorProvider;
    this.analyticsGdprManagerProvider = analyticsGdprManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  public static PrivacyPresenter_Factory create(Provider<PrivacyMvp.View> viewProvider,
      Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider,
      Provider<Interactors.UpdateUserPrivacySettingsInteractor> updateUserPrivacySettingsInteractorProvider,
      Provider<AnalyticsGdprManager> analyticsGdprManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Static equivalent of the constructor; because every parameter has a distinct type, passing
    // two providers in swapped positions does not compile.
    return new PrivacyPresenter_Factory(viewProvider, getUserPrivacySettingsInteractorProvider, updateUserPrivacySettingsInteractorProvider, analyticsGdprManagerProvider, rxSchedulersProvider);
  }

  @Override
  public PrivacyPresenter get() {
    // Each call yields a newly constructed PrivacyPresenter; this class keeps no reference to the
    // presenters it returns.
    return provideInstance(viewProvider, getUserPrivacySettingsInteractorProvider, updateUserPrivacySettingsInteractorProvider, analyticsGdprManagerProvider, rxSchedulersProvider);
  }

  public static PrivacyPresenter provideInstance(Provider<PrivacyMvp.View> viewProvider,
      Provider<Interactors.GetUserPrivacySettingsInteractor> getUserPrivacySettingsInteractorProvider,
      Provider<Interactors.UpdateUserPrivacySettingsInteractor> updateUserPrivacySettingsInteractorProvider,
      Provider<AnalyticsGdprManager> analyticsGdprManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Every provider is asked exactly once per presenter, in constructor order, so a provider that
    // creates new objects gives each presenter its own instance.
    return new PrivacyPresenter(viewProvider.get(), getUserPrivacySettingsInteractorProvider.get(), updateUserPrivacySettingsInteractorProvider.get(), analyticsGdprManagerProvider.get(), rxSchedulersProvider.get());
  }

  public static PrivacyPresenter newPrivacyPresenter(PrivacyMvp.View view,
      Interactors.GetUserPrivacySettingsInteractor getUserPrivacySettingsInteractor,
      Interactors.UpdateUserPrivacySettingsInteractor updateUserPrivacySettingsInteractor,
      AnalyticsGdprManager analyticsGdprManager, RxSchedulers rxSchedulers) {
    // Performs no lookups; the given values are passed to the constructor unchanged and in the
    // same order as provideInstance uses.
    return new PrivacyPresenter(view, getUserPrivacySettingsInteractor, updateUserPrivacySettingsInteractor, analyticsGdprManager, rxSchedulers);
  }
}
