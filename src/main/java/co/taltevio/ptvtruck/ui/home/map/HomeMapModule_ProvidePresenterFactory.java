/*
 * Supplies the HomeMapMvp.Presenter binding by taking a HomeMapPresenter from its provider and
 * passing it through HomeMapModule.providePresenter. get calls provideInstance, which calls
 * proxyProvidePresenter. Every get calls presenterProvider.get again, so any reuse of one
 * presenter depends on that provider.
 */
package co.taltevio.ptvtruck.ui.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMapModule_ProvidePresenterFactory
    implements Factory<HomeMapMvp.Presenter> {
  private final HomeMapModule module;

  private final Provider<HomeMapPresenter> presenterProvider;

  public HomeMapModule_ProvidePresenterFactory(
      HomeMapModule module, Provider<HomeMapPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeMapMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static HomeMapMvp.Presenter provideInstance(
      HomeMapModule module, Provider<HomeMapPresenter> presenterProvider) {
    // The concrete presenter is resolved first, and the module only receives an already built
    // object.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static HomeMapModule_ProvidePresenterFactory create(
      HomeMapModule module, Provider<HomeMapPresenter> presenterProvider) {
    return new HomeMapModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static HomeMapMvp.Presenter proxyProvidePresenter(
      HomeMapModule module, HomeMapPresenter presenter) {
    // A null return from the module method throws a NullPointerException with this message instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
