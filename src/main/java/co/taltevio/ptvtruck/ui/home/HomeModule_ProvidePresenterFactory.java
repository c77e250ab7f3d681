/*
 * Supplies a HomeMvp.Presenter by taking a HomePresenter from its provider and passing it through
 * the module's providePresenter method. get delegates to provideInstance, which resolves the
 * provider and calls proxyProvidePresenter; the module's result is null-checked before it is
 * returned.
 */
package co.taltevio.ptvtruck.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidePresenterFactory implements Factory<HomeMvp.Presenter> {
  private final HomeModule module;

  private final Provider<HomePresenter> presenterProvider;

  public HomeModule_ProvidePresenterFactory(HomeModule module,
      Provider<HomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static HomeModule_ProvidePresenterFactory create(HomeModule module,
      Provider<HomePresenter> presenterProvider) {
    return new HomeModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static HomeMvp.Presenter provideInstance(HomeModule module,
      Provider<HomePresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static HomeMvp.Presenter proxyProvidePresenter(HomeModule instance,
      HomePresenter presenter) {
    // A null from providePresenter makes checkNotNull throw with this message instead of handing
    // null to a dependent.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeMvp.Presenter get() {
    // Resolves the provider anew on each get; this factory holds no presenter between calls.
    return provideInstance(module, presenterProvider);
  }
}
