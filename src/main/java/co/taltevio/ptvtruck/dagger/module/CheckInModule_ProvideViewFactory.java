/*
 * Supplies the CheckInView stored in a CheckInModule, routing get through the static helpers to
 * provideView and failing fast if that view is null.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.CheckInView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckInModule_ProvideViewFactory implements Factory<CheckInView> {
  private final CheckInModule module;

  public CheckInModule_ProvideViewFactory(CheckInModule module) {
    this.module = module;
  }

  @Override
  public CheckInView get() {
    return provideInstance(module);
  }

  public static CheckInModule_ProvideViewFactory create(CheckInModule module) {
    return new CheckInModule_ProvideViewFactory(module);
  }

  public static CheckInView provideInstance(CheckInModule module) {
    return proxyProvideView(module);
  }

  public static CheckInView proxyProvideView(CheckInModule module) {
    // A module constructed with a null view makes every get throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
