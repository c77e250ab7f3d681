/*
 * Supplies a ParkingMapMvp.View by calling the held module's provideView on every get, with no
 * provider inputs of its own.
 */
package co.taltevio.ptvtruck.ui.parkingdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingMapModule_ProvideViewFactory implements Factory<ParkingMapMvp.View> {
  private final ParkingMapModule module;

  public ParkingMapModule_ProvideViewFactory(ParkingMapModule module) {
    this.module = module;
  }

  @Override
  public ParkingMapMvp.View get() {
    return provideInstance(module);
  }

  public static ParkingMapMvp.View provideInstance(ParkingMapModule module) {
    return proxyProvideView(module);
  }

  public static ParkingMapModule_ProvideViewFactory create(ParkingMapModule module) {
    // Stores the module only; provideView is not called until get runs.
    return new ParkingMapModule_ProvideViewFactory(module);
  }

  public static ParkingMapMvp.View proxyProvideView(ParkingMapModule instance) {
    // Null from provideView fails here with NullPointerException instead of reaching a consumer of
    // the view.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
