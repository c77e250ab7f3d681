/*
 * Resolves KravagActivationMvp.View by delegating each get to the provideView method of the module
 * held since construction.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KravagActivationModule_ProvideViewFactory implements Factory<KravagActivationMvp.View> {
  private final KravagActivationModule module;

  public KravagActivationModule_ProvideViewFactory(KravagActivationModule module) {
    this.module = module;
  }

  @Override
  public KravagActivationMvp.View get() {
    return provideInstance(module);
  }

  public static KravagActivationModule_ProvideViewFactory create(KravagActivationModule module) {
    return new KravagActivationModule_ProvideViewFactory(module);
  }

  public static KravagActivationMvp.View provideInstance(KravagActivationModule module) {
    // This static path lets callers resolve the view from a module without creating this factory.
    return proxyProvideView(module);
  }

  public static KravagActivationMvp.View proxyProvideView(KravagActivationModule instance) {
    // A null from provideView is turned into a NullPointerException with a fixed message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
