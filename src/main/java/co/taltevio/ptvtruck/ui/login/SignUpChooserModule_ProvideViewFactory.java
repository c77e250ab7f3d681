/*
 * Supplies the SignUpChooserMvp.View binding by calling SignUpChooserModule.provideView on the
 * stored module every time get runs. The result passes through Preconditions.checkNotNull, so if
 * the module returns null, a NullPointerException is thrown at once rather than a null view being
 * handed on to its users.
 */
package co.taltevio.ptvtruck.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpChooserModule_ProvideViewFactory implements Factory<SignUpChooserMvp.View> {
  private final SignUpChooserModule module;

  public SignUpChooserModule_ProvideViewFactory(SignUpChooserModule module) {
    this.module = module;
  }

  @Override
  public SignUpChooserMvp.View get() {
    return provideInstance(module);
  }

  public static SignUpChooserMvp.View provideInstance(SignUpChooserModule module) {
    return proxyProvideView(module);
  }

  public static SignUpChooserModule_ProvideViewFactory create(SignUpChooserModule module) {
    return new SignUpChooserModule_ProvideViewFactory(module);
  }

  public static SignUpChooserMvp.View proxyProvideView(SignUpChooserModule module) {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
