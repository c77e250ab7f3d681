/*
 * Supplies a KravagEmailMvp.View from the module's provideView method. get and provideInstance
 * both lead to proxyProvideView, and the factory holds nothing but the module.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KravagEmailModule_ProvideViewFactory implements Factory<KravagEmailMvp.View> {
  private final KravagEmailModule module;

  public KravagEmailModule_ProvideViewFactory(KravagEmailModule module) {
    this.module = module;
  }

  @Override
  public KravagEmailMvp.View get() {
    return provideInstance(module);
  }

  public static KravagEmailMvp.View provideInstance(KravagEmailModule module) {
    return proxyProvideView(module);
  }

  public static KravagEmailModule_ProvideViewFactory create(KravagEmailModule module) {
    return new KravagEmailModule_ProvideViewFactory(module);
  }

  public static KravagEmailMvp.View proxyProvideView(KravagEmailModule instance) {
    // A null view is rejected with a NullPointerException rather than returned to the caller.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
