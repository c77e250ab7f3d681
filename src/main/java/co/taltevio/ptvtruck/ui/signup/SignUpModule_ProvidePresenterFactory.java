/*
 * Supplies the SignUpMvp.Presenter binding to Dagger. get() goes through provideInstance, which
 * first takes a concrete SignUpPresenter from its Provider. It then passes that presenter and the
 * module to proxyProvidePresenter, which calls the module's providePresenter and rejects a null
 * result.
 */
package co.taltevio.ptvtruck.ui.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpModule_ProvidePresenterFactory
    implements Factory<SignUpMvp.Presenter> {
  private final SignUpModule module;

  private final Provider<SignUpPresenter> presenterProvider;

  public SignUpModule_ProvidePresenterFactory(
      SignUpModule module, Provider<SignUpPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SignUpMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SignUpMvp.Presenter provideInstance(
      SignUpModule module, Provider<SignUpPresenter> presenterProvider) {
    // The concrete presenter is resolved before the module is asked, so the module only decides
    // what is exposed under the interface type.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static SignUpModule_ProvidePresenterFactory create(
      SignUpModule module, Provider<SignUpPresenter> presenterProvider) {
    return new SignUpModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link SignUpModule#providePresenter(SignUpPresenter)}. */
  public static SignUpMvp.Presenter proxyProvidePresenter(
      SignUpModule instance, SignUpPresenter presenter) {
    // If providePresenter returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never get null back.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
