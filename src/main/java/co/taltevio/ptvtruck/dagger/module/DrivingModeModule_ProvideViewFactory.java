/*
 * Supplies the DrivingModeView held by a DrivingModeModule, passing get through the static helpers
 * down to provideView and stopping with an error if that view is null.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.DrivingModeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrivingModeModule_ProvideViewFactory implements Factory<DrivingModeView> {
  private final DrivingModeModule module;

  public DrivingModeModule_ProvideViewFactory(DrivingModeModule module) {
    this.module = module;
  }

  @Override
  public DrivingModeView get() {
    return provideInstance(module);
  }

  public static DrivingModeModule_ProvideViewFactory create(DrivingModeModule module) {
    return new DrivingModeModule_ProvideViewFactory(module);
  }

  public static DrivingModeView provideInstance(DrivingModeModule module) {
    return proxyProvideView(module);
  }

  public static DrivingModeView proxyProvideView(DrivingModeModule module) {
    // If the module was built with a null view, every get throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
