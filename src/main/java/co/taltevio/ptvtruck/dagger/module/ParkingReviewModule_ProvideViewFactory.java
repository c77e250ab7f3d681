/*
 * Supplies the ParkingReviewsView held by a ParkingReviewModule, going from get() through
 * provideInstance to proxyProvideView and then to the module's provideView. The module is read
 * again on every request.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.ParkingReviewsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingReviewModule_ProvideViewFactory implements Factory<ParkingReviewsView> {
  private final ParkingReviewModule module;

  public ParkingReviewModule_ProvideViewFactory(ParkingReviewModule module) {
    this.module = module;
  }

  @Override
  public ParkingReviewsView get() {
    return provideInstance(module);
  }

  public static ParkingReviewModule_ProvideViewFactory create(ParkingReviewModule module) {
    return new ParkingReviewModule_ProvideViewFactory(module);
  }

  public static ParkingReviewsView provideInstance(ParkingReviewModule module) {
    return proxyProvideView(module);
  }

  /** Proxies {@link ParkingReviewModule#provideView()}. */
  public static ParkingReviewsView proxyProvideView(ParkingReviewModule instance) {
    // A null view from the module raises NullPointerException here, before it can reach an
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
