/*
 * Sets the presenter field of an already constructed FiltersFragment. Dagger calls injectMembers,
 * which takes one presenter from the Provider given at construction.
 */
package co.taltevio.ptvtruck.ui.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersFragment_MembersInjector implements MembersInjector<FiltersFragment> {
  private final Provider<FiltersMvp.Presenter> presenterProvider;

  public FiltersFragment_MembersInjector(Provider<FiltersMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FiltersFragment> create(
      Provider<FiltersMvp.Presenter> presenterProvider) {
    return new FiltersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FiltersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must not be private. Callers that
   * already hold a presenter can use this without a Provider.
   */
  public static void injectPresenter(FiltersFragment instance, FiltersMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
