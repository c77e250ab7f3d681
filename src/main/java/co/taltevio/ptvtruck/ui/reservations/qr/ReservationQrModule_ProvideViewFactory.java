/*
 * Supplies the view held by a ReservationQrModule. get goes through provideInstance to
 * proxyProvideView, which calls the module's provideView and throws if that returns null. The
 * module is the only state kept, so each get returns whatever the module gives out at that moment.
 */
package co.taltevio.ptvtruck.ui.reservations.qr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ReservationQrMvp.View from ReservationQrModule.provideView.
 */
public final class ReservationQrModule_ProvideViewFactory implements Factory<ReservationQrMvp.View> {
  /**
   * Stored by the constructor and by create, and never replaced.
   */
  private final ReservationQrModule module;

  public ReservationQrModule_ProvideViewFactory(ReservationQrModule module) {
    this.module = module;
  }

  @Override
  public ReservationQrMvp.View get() {
    return provideInstance(module);
  }

  public static ReservationQrMvp.View provideInstance(ReservationQrModule module) {
    return proxyProvideView(module);
  }

  public static ReservationQrModule_ProvideViewFactory create(ReservationQrModule module) {
    return new ReservationQrModule_ProvideViewFactory(module);
  }

  public static ReservationQrMvp.View proxyProvideView(ReservationQrModule instance) {
    // A null view is rejected here instead of reaching the presenter's constructor.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
