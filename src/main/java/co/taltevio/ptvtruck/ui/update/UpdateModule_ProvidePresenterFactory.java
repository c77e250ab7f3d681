/*
 * Supplies UpdateMvp.Presenter through UpdateModule.providePresenter. get() first resolves a
 * concrete UpdatePresenter from its provider, then passes it with the module to the module method,
 * so consumers receive the presenter through the interface type the module exposes. The static
 * helpers let the same steps run without a factory instance.
 */
package co.taltevio.ptvtruck.ui.update;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateModule_ProvidePresenterFactory
    implements Factory<UpdateMvp.Presenter> {
  private final UpdateModule module;

  private final Provider<UpdatePresenter> presenterProvider;

  public UpdateModule_ProvidePresenterFactory(UpdateModule module,
      Provider<UpdatePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static UpdateMvp.Presenter provideInstance(UpdateModule module,
      Provider<UpdatePresenter> presenterProvider) {
    // The concrete presenter is resolved before the module method runs, so the module receives an
    // already built presenter.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateModule_ProvidePresenterFactory create(UpdateModule module,
      Provider<UpdatePresenter> presenterProvider) {
    return new UpdateModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static UpdateMvp.Presenter proxyProvidePresenter(UpdateModule instance,
      UpdatePresenter presenter) {
    // If providePresenter returns null, a NullPointerException with this message is thrown instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
