/*
 * Supplies a KravagMainMvp.View from the module's provideView method. get and provideInstance both
 * lead to proxyProvideView, and the factory holds nothing but the module.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KravagMainModule_ProvideViewFactory implements Factory<KravagMainMvp.View> {
  private final KravagMainModule module;

  public KravagMainModule_ProvideViewFactory(KravagMainModule module) {
    this.module = module;
  }

  @Override
  public KravagMainMvp.View get() {
    return provideInstance(module);
  }

  public static KravagMainMvp.View provideInstance(KravagMainModule module) {
    return proxyProvideView(module);
  }

  public static KravagMainModule_ProvideViewFactory create(KravagMainModule module) {
    return new KravagMainModule_ProvideViewFactory(module);
  }

  public static KravagMainMvp.View proxyProvideView(KravagMainModule instance) {
    // A null view is rejected with a NullPointerException rather than returned to the caller.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
