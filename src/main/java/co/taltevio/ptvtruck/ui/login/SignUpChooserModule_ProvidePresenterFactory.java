/*
 * Supplies the SignUpChooserMvp.Presenter binding by getting a SignUpChooserPresenter from its
 * provider and passing it through SignUpChooserModule.providePresenter. get calls provideInstance,
 * which calls proxyProvidePresenter. Every get calls presenterProvider.get again, so whether the
 * same presenter comes back depends on that provider.
 */
package co.taltevio.ptvtruck.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpChooserModule_ProvidePresenterFactory
    implements Factory<SignUpChooserMvp.Presenter> {
  private final SignUpChooserModule module;

  private final Provider<SignUpChooserPresenter> presenterProvider;

  public SignUpChooserModule_ProvidePresenterFactory(
      SignUpChooserModule module, Provider<SignUpChooserPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SignUpChooserMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SignUpChooserMvp.Presenter provideInstance(
      SignUpChooserModule module, Provider<SignUpChooserPresenter> presenterProvider) {
    // The concrete presenter is resolved before the module method runs.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static SignUpChooserModule_ProvidePresenterFactory create(
      SignUpChooserModule module, Provider<SignUpChooserPresenter> presenterProvider) {
    return new SignUpChooserModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SignUpChooserMvp.Presenter proxyProvidePresenter(
      SignUpChooserModule module, SignUpChooserPresenter presenter) {
    // A null result from the module method throws a NullPointerException with this message instead
    // of returning null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
