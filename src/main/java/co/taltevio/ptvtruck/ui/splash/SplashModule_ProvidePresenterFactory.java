/*
 * Supplies the SplashMvp.Presenter binding to Dagger. get() delegates to provideInstance, which
 * resolves a concrete SplashPresenter from its Provider. It then hands that presenter and the
 * module to proxyProvidePresenter, which calls the module's providePresenter and refuses a null
 * result.
 */
package co.taltevio.ptvtruck.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashMvp.Presenter> {
  private final SplashModule module;

  /**
   * Kept as a Provider so that the SplashPresenter is built only when get() is called.
   */
  private final Provider<SplashPresenter> splashPresenterProvider;

  public SplashModule_ProvidePresenterFactory(
      SplashModule module, Provider<SplashPresenter> splashPresenterProvider) {
    this.module = module;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  @Override
  public SplashMvp.Presenter get() {
    return provideInstance(module, splashPresenterProvider);
  }

  public static SplashMvp.Presenter provideInstance(
      SplashModule module, Provider<SplashPresenter> splashPresenterProvider) {
    // The concrete presenter is resolved first and then given to the module, which chooses the
    // object returned under the interface type.
    return proxyProvidePresenter(module, splashPresenterProvider.get());
  }

  public static SplashModule_ProvidePresenterFactory create(
      SplashModule module, Provider<SplashPresenter> splashPresenterProvider) {
    return new SplashModule_ProvidePresenterFactory(module, splashPresenterProvider);
  }

  /** Proxies {@link SplashModule#providePresenter(SplashPresenter)}. */
  public static SplashMvp.Presenter proxyProvidePresenter(
      SplashModule instance, SplashPresenter splashPresenter) {
    // A null from providePresenter makes checkNotNull throw a NullPointerException with this
    // message, so no caller receives null.
    return Preconditions.checkNotNull(
        instance.providePresenter(splashPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
