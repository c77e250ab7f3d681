/*
 * Dagger factory that builds LanguageSelectionPresenterImpl from six providers, one per
 * constructor parameter. get() defers to provideInstance, which asks every provider for a value on
 * each call, so each get() builds a new presenter. create only wraps the providers and resolves
 * nothing yet. newLanguageSelectionPresenterImpl takes already resolved values for callers that
 * have them at hand.
 */
package co.taltevio.ptvtruck.ui.settings.language;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;
import co.taltevio.ptvtruck.data.models.AvailableLanguages;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSelectionPresenterImpl_Factory implements Factory<LanguageSelectionPresenterImpl> {
  /**
   * One provider per constructor parameter, stored in the same order the presenter's constructor
   * expects them.
   */
  private final Provider<LanguageView> viewProvider;

  private final Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider;

  private final Provider<AvailableLanguages> languagesProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  /**
   * Only keeps the providers; nothing is resolved until get() runs.
   */
  public LanguageSelectionPresenterImpl_Factory(Provider<LanguageView> viewProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<AvailableLanguages> languagesProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.viewProvider = viewProvider;
    this.editProfileInteractorProvider = editProfileInteractorProvider;
    this.languagesProvider = languagesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public LanguageSelectionPresenterImpl get() {
    // Passes the stored providers on, so this path and the static one build the presenter the same
    // way.
    return provideInstance(viewProvider, editProfileInteractorProvider, languagesProvider, rxSchedulersProvider, analyticsManagerProvider, preferencesStoreProvider);
  }

  public static LanguageSelectionPresenterImpl provideInstance(Provider<LanguageView> viewProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<AvailableLanguages> languagesProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    // Providers are called in parameter order, view first; if one of them fails, no presenter is
    // built.
    return new LanguageSelectionPresenterImpl(viewProvider.get(), editProfileInteractorProvider.get(), languagesProvider.get(), rxSchedulersProvider.get(), analyticsManagerProvider.get(), preferencesStoreProvider.get());
  }

  /**
   * Static entry point used to hand the factory to a component; it gives the same result as the
   * constructor.
   */
  public static LanguageSelectionPresenterImpl_Factory create(Provider<LanguageView> viewProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<AvailableLanguages> languagesProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    return new LanguageSelectionPresenterImpl_Factory(viewProvider, editProfileInteractorProvider, languagesProvider, rxSchedulersProvider, analyticsManagerProvider, preferencesStoreProvider);
  }

  /**
   * Skips the providers and calls the constructor with values the caller has already resolved.
   */
  public static LanguageSelectionPresenterImpl newLanguageSelectionPresenterImpl(LanguageView view,
      Interactors.EditProfileInteractor editProfileInteractor, AvailableLanguages languages,
      RxSchedulers rxSchedulers, AnalyticsManager analyticsManager,
      PreferencesStore preferencesStore) {
    return new LanguageSelectionPresenterImpl(view, editProfileInteractor, languages, rxSchedulers, analyticsManager, preferencesStore);
  }
}
