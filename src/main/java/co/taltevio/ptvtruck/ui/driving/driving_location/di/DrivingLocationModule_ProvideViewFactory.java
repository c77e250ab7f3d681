/*
 * Wraps the module's provideView method as a Dagger factory: every get asks the module for its
 * stored view and passes the result through a not-null check.
 */
package co.taltevio.ptvtruck.ui.driving.driving_location.di;

import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrivingLocationModule_ProvideViewFactory implements Factory<DrivingLocationMvp.View> {
  private final DrivingLocationModule module;

  public DrivingLocationModule_ProvideViewFactory(DrivingLocationModule module) {
    this.module = module;
  }

  public static DrivingLocationModule_ProvideViewFactory create(DrivingLocationModule module) {
    return new DrivingLocationModule_ProvideViewFactory(module);
  }

  public static DrivingLocationMvp.View provideInstance(DrivingLocationModule module) {
    return proxyProvideView(module);
  }

  public static DrivingLocationMvp.View proxyProvideView(DrivingLocationModule instance) {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message, rather than injecting null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DrivingLocationMvp.View get() {
    return provideInstance(module);
  }
}
