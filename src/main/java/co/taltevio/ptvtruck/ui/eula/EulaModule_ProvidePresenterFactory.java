/*
 * Supplies an EulaMvp.Presenter by asking the stored provider for an EulaPresenter, passing it
 * through EulaModule.providePresenter and rejecting a null result. The static methods repeat these
 * steps for callers that already hold a module and a provider.
 */
package co.taltevio.ptvtruck.ui.eula;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EulaModule_ProvidePresenterFactory implements Factory<EulaMvp.Presenter> {
  private final EulaModule module;

  private final Provider<EulaPresenter> presenterProvider;

  public EulaModule_ProvidePresenterFactory(EulaModule module, Provider<EulaPresenter> presenterProvider) {  this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EulaMvp.Presenter get() {  return provideInstance(module, presenterProvider);
  }

  /**
   * Resolves the provider first, so an error while building the presenter appears before the
   * module is called.
   */
  public static EulaMvp.Presenter provideInstance(EulaModule module, Provider<EulaPresenter> presenterProvider) {    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static EulaModule_ProvidePresenterFactory create(EulaModule module, Provider<EulaPresenter> presenterProvider) {    return new EulaModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Passes the module's result through unchanged unless it is null, in which case
   * NullPointerException is thrown.
   */
  public static EulaMvp.Presenter proxyProvidePresenter(EulaModule instance, EulaPresenter presenter) {    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
