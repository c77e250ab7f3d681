/*
 * Supplies a ParkingReviewsPresenter on each request by getting an implementation from the held
 * provider and passing it through ParkingReviewModule.providePresenter. get() forwards to the
 * static provideInstance, which forwards to proxyProvidePresenter, so static callers share one
 * path with instance callers.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.ParkingReviewsPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.ParkingReviewsPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingReviewModule_ProvidePresenterFactory implements Factory<ParkingReviewsPresenter> {
  private final ParkingReviewModule module;

  /**
   * Used once per get(); whether each call returns a new implementation depends on the provider's
   * scope.
   */
  private final Provider<ParkingReviewsPresenterImpl> presenterProvider;

  public ParkingReviewModule_ProvidePresenterFactory(ParkingReviewModule module,
      Provider<ParkingReviewsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ParkingReviewsPresenter get() {
    // Nothing is stored between calls; each request repeats the provider lookup and the module
    // call.
    return provideInstance(module, presenterProvider);
  }

  public static ParkingReviewModule_ProvidePresenterFactory create(ParkingReviewModule module,
      Provider<ParkingReviewsPresenterImpl> presenterProvider) {
    return new ParkingReviewModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ParkingReviewsPresenter provideInstance(ParkingReviewModule module,
      Provider<ParkingReviewsPresenterImpl> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /** Proxies {@link ParkingReviewModule#providePresenter(ParkingReviewsPresenterImpl)}. */
  public static ParkingReviewsPresenter proxyProvidePresenter(ParkingReviewModule instance,
      ParkingReviewsPresenterImpl parkingReviewsPresenter) {
    // Throws NullPointerException with this message when the module returns null, since the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providePresenter(parkingReviewsPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
