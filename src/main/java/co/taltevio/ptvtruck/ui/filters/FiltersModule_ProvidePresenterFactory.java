/*
 * Supplies the FiltersMvp.Presenter binding by taking a FiltersPresenter from its provider and
 * handing it to FiltersModule.providePresenter, whose result is returned. Calls run get, then
 * provideInstance, then proxyProvidePresenter, and each get asks presenterProvider for one
 * presenter.
 */
package co.taltevio.ptvtruck.ui.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltersModule_ProvidePresenterFactory implements Factory<FiltersMvp.Presenter> {
  private final FiltersModule module;

  private final Provider<FiltersPresenter> presenterProvider;

  public FiltersModule_ProvidePresenterFactory(
      FiltersModule module,
      Provider<FiltersPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FiltersMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static FiltersMvp.Presenter provideInstance(
      FiltersModule module,
      Provider<FiltersPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /**
   * Builds the same factory as the public constructor, giving a static entry point from the module
   * and provider.
   */
  public static FiltersModule_ProvidePresenterFactory create(
      FiltersModule module,
      Provider<FiltersPresenter> presenterProvider) {
    return new FiltersModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static FiltersMvp.Presenter proxyProvidePresenter(
      FiltersModule instance,
      FiltersPresenter presenter) {
    // A null from the module stops here with a NullPointerException carrying this message, so
    // nothing downstream receives a null presenter.
    return Preconditions.checkNotNull(
      instance.providePresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
