/*
 * Supplies the SignUpMvp.View binding. get() and provideInstance both end in proxyProvideView,
 * which asks the module's provideView for the view and needs no other dependency.
 */
package co.taltevio.ptvtruck.ui.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpModule_ProvideViewFactory implements Factory<SignUpMvp.View> {
  private final SignUpModule module;

  public SignUpModule_ProvideViewFactory(SignUpModule module) {
    this.module = module;
  }

  @Override
  public SignUpMvp.View get() {
    return provideInstance(module);
  }

  public static SignUpMvp.View provideInstance(SignUpModule module) {
    return proxyProvideView(module);
  }

  public static SignUpModule_ProvideViewFactory create(SignUpModule module) {
    return new SignUpModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SignUpModule#provideView()}. */
  public static SignUpMvp.View proxyProvideView(SignUpModule instance) {
    // A null view from the module fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
