/*
 * Supplies a PrivacyMvp.View by calling the module's argument-free provideView; get,
 * provideInstance and proxyProvideView form a straight chain that ends in a null check.
 */
package co.taltevio.ptvtruck.ui.gdpr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyModule_ProvideViewFactory implements Factory<PrivacyMvp.View> {
  private final PrivacyModule module;

  public PrivacyModule_ProvideViewFactory(PrivacyModule module) {
    this.module = module;
  }

  public static PrivacyModule_ProvideViewFactory create(PrivacyModule module) {
    return new PrivacyModule_ProvideViewFactory(module);
  }

  public static PrivacyMvp.View provideInstance(PrivacyModule module) {
    return proxyProvideView(module);
  }

  public static PrivacyMvp.View proxyProvideView(PrivacyModule instance) {
    // A null from provideView makes this throw with the given message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrivacyMvp.View get() {
    return provideInstance(module);
  }
}
