/*
 * Supplies the LoginChooserMvp.Presenter binding by getting a LoginChooserPresenter from its
 * provider and passing it through LoginChooserModule.providePresenter. get calls provideInstance,
 * which calls proxyProvidePresenter. Every get calls presenterProvider.get again, so whether one
 * presenter is reused depends on that provider.
 */
package co.taltevio.ptvtruck.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginChooserModule_ProvidePresenterFactory
    implements Factory<LoginChooserMvp.Presenter> {
  private final LoginChooserModule module;

  private final Provider<LoginChooserPresenter> presenterProvider;

  public LoginChooserModule_ProvidePresenterFactory(
      LoginChooserModule module, Provider<LoginChooserPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginChooserMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static LoginChooserMvp.Presenter provideInstance(
      LoginChooserModule module, Provider<LoginChooserPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static LoginChooserModule_ProvidePresenterFactory create(
      LoginChooserModule module, Provider<LoginChooserPresenter> presenterProvider) {
    return new LoginChooserModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static LoginChooserMvp.Presenter proxyProvidePresenter(
      LoginChooserModule module, LoginChooserPresenter presenter) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
