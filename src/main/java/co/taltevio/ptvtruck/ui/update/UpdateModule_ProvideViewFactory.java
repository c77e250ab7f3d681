/*
 * Supplies UpdateMvp.View by calling UpdateModule.provideView on the stored module each time get()
 * runs, with nothing cached in between.
 */
package co.taltevio.ptvtruck.ui.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateModule_ProvideViewFactory implements Factory<UpdateMvp.View> {
  private final UpdateModule module;

  public UpdateModule_ProvideViewFactory(UpdateModule module) {
    this.module = module;
  }

  @Override
  public UpdateMvp.View get() {
    return provideInstance(module);
  }

  public static UpdateMvp.View provideInstance(UpdateModule module) {
    return proxyProvideView(module);
  }

  public static UpdateModule_ProvideViewFactory create(UpdateModule module) {
    return new UpdateModule_ProvideViewFactory(module);
  }

  public static UpdateMvp.View proxyProvideView(UpdateModule instance) {
    // A null from provideView throws NullPointerException with this message rather than reaching
    // an injection site.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
