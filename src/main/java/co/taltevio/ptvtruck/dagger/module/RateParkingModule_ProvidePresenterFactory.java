/*
 * Supplies a RateParkingPlacePresenter on each request by fetching an implementation from the held
 * provider and routing it through RateParkingModule.providePresenter. get() delegates to the
 * static provideInstance, which delegates to proxyProvidePresenter, so instance and static callers
 * follow the same path.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.RateParkingPlacePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.RateParkingPlacePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateParkingModule_ProvidePresenterFactory implements Factory<RateParkingPlacePresenter> {
  private final RateParkingModule module;

  /**
   * Called once for each get(); whether it yields a fresh implementation depends on the provider's
   * scope.
   */
  private final Provider<RateParkingPlacePresenterImpl> presenterProvider;

  public RateParkingModule_ProvidePresenterFactory(RateParkingModule module,
      Provider<RateParkingPlacePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RateParkingPlacePresenter get() {
    // Nothing is cached, so each call repeats the provider lookup and the module call.
    return provideInstance(module, presenterProvider);
  }

  public static RateParkingModule_ProvidePresenterFactory create(RateParkingModule module,
      Provider<RateParkingPlacePresenterImpl> presenterProvider) {
    return new RateParkingModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static RateParkingPlacePresenter provideInstance(RateParkingModule module,
      Provider<RateParkingPlacePresenterImpl> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /** Proxies {@link RateParkingModule#providePresenter(RateParkingPlacePresenterImpl)}. */
  public static RateParkingPlacePresenter proxyProvidePresenter(RateParkingModule instance,
      RateParkingPlacePresenterImpl rateParkingPlacePresenter) {
    // Throws NullPointerException with this message if the module returns null, as the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providePresenter(rateParkingPlacePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
