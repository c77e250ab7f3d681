/*
 * Supplies KravagReservationMvp.View from the held module's provideView on each get, taking no
 * providers as input.
 */
package co.taltevio.ptvtruck.ui.reservations.kravag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KravagReservationModule_ProvideViewFactory
    implements Factory<KravagReservationMvp.View> {
  private final KravagReservationModule module;

  public KravagReservationModule_ProvideViewFactory(KravagReservationModule module) {
    this.module = module;
  }

  @Override
  public KravagReservationMvp.View get() {
    return provideInstance(module);
  }

  public static KravagReservationMvp.View provideInstance(KravagReservationModule module) {
    return proxyProvideView(module);
  }

  /**
   * Stores the module only; provideView is not called until the first get.
   */
  public static KravagReservationModule_ProvideViewFactory create(KravagReservationModule module) {
    return new KravagReservationModule_ProvideViewFactory(module);
  }

  public static KravagReservationMvp.View proxyProvideView(KravagReservationModule instance) {
    // Null from provideView throws NullPointerException here, so get never returns null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
