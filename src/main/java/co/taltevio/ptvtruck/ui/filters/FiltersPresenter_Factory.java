/*
 * Builds a FiltersPresenter from a view and a PreferencesStore, each taken from its own Provider.
 * The factory holds only the two providers. Each get pulls one value from each and passes them to
 * the constructor, while newFiltersPresenter builds one from values the caller already has.
 */
package co.taltevio.ptvtruck.ui.filters;

import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersPresenter_Factory implements Factory<FiltersPresenter> {
  private final Provider<FiltersMvp.View> viewProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  public FiltersPresenter_Factory(
      Provider<FiltersMvp.View> viewProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    this.viewProvider = viewProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public FiltersPresenter get() {
    return provideInstance(viewProvider, preferencesStoreProvider);
  }

  public static FiltersPresenter provideInstance(
      Provider<FiltersMvp.View> viewProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    // Java evaluates arguments left to right, so the view provider runs before the store provider
    // on every call.
    return new FiltersPresenter(viewProvider.get(), preferencesStoreProvider.get());
  }

  public static FiltersPresenter_Factory create(
      Provider<FiltersMvp.View> viewProvider,
      Provider<PreferencesStore> preferencesStoreProvider) {
    return new FiltersPresenter_Factory(viewProvider, preferencesStoreProvider);
  }

  /**
   * Bypasses both providers, so the caller is responsible for supplying the view and store.
   */
  public static FiltersPresenter newFiltersPresenter(
      FiltersMvp.View view,
      PreferencesStore preferencesStore) {
    return new FiltersPresenter(view, preferencesStore);
  }
}
