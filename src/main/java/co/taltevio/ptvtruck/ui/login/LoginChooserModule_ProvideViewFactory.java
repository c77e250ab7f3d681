/*
 * Supplies the LoginChooserMvp.View binding by calling LoginChooserModule.provideView on the
 * stored module every time get runs. The result goes through Preconditions.checkNotNull, so a null
 * view fails at once with a NullPointerException rather than being handed on to whatever depends
 * on the view.
 */
package co.taltevio.ptvtruck.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginChooserModule_ProvideViewFactory implements Factory<LoginChooserMvp.View> {
  private final LoginChooserModule module;

  public LoginChooserModule_ProvideViewFactory(LoginChooserModule module) {
    this.module = module;
  }

  @Override
  public LoginChooserMvp.View get() {
    return provideInstance(module);
  }

  public static LoginChooserMvp.View provideInstance(LoginChooserModule module) {
    return proxyProvideView(module);
  }

  public static LoginChooserModule_ProvideViewFactory create(LoginChooserModule module) {
    return new LoginChooserModule_ProvideViewFactory(module);
  }

  public static LoginChooserMvp.View proxyProvideView(LoginChooserModule module) {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
