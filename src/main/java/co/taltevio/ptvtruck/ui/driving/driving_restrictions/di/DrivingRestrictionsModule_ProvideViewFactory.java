/*
 * Adapts DrivingRestrictionsModule.provideView to Dagger's Factory contract: every get() returns
 * the view held by the given module, so all consumers share that one view object.
 */
package co.taltevio.ptvtruck.ui.driving.driving_restrictions.di;

import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestrictionsMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrivingRestrictionsModule_ProvideViewFactory implements Factory<DrivingRestrictionsMvp.View> {
  private final DrivingRestrictionsModule module;

  public DrivingRestrictionsModule_ProvideViewFactory(DrivingRestrictionsModule module) {
    this.module = module;
  }

  public static DrivingRestrictionsModule_ProvideViewFactory create(DrivingRestrictionsModule module) {
    return new DrivingRestrictionsModule_ProvideViewFactory(module);
  }

  public static DrivingRestrictionsMvp.View provideInstance(DrivingRestrictionsModule module) {
    return proxyProvideView(module);
  }

  public static DrivingRestrictionsMvp.View proxyProvideView(DrivingRestrictionsModule instance) {
    // Throws NullPointerException with this message if the module was built with a null view, so
    // the failure shows up at injection time rather than at module construction.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DrivingRestrictionsMvp.View get() {
    return provideInstance(module);
  }
}
