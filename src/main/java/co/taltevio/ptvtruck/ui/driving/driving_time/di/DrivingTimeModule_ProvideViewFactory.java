/*
 * Supplies the DrivingTimeMvp.View held by a DrivingTimeModule through Dagger's Factory interface.
 * get, provideInstance and proxyProvideView all end in the module's provideView and a null check,
 * so each call returns the view that module holds.
 */
package co.taltevio.ptvtruck.ui.driving.driving_time.di;

import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimeMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrivingTimeModule_ProvideViewFactory implements Factory<DrivingTimeMvp.View> {
  private final DrivingTimeModule module;

  public DrivingTimeModule_ProvideViewFactory(DrivingTimeModule module) {  this.module = module;
  }

  @Override
  public DrivingTimeMvp.View get() {  return provideInstance(module);
  }

  public static DrivingTimeMvp.View provideInstance(DrivingTimeModule module) {    return proxyProvideView(module);
  }

  public static DrivingTimeModule_ProvideViewFactory create(DrivingTimeModule module) {    return new DrivingTimeModule_ProvideViewFactory(module);
  }

  /**
   * Throws NullPointerException if the module was constructed with a null view.
   */
  public static DrivingTimeMvp.View proxyProvideView(DrivingTimeModule instance) {    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
