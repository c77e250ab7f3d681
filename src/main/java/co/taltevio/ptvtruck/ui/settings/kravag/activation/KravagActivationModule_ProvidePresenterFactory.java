/*
 * Resolves the KravagActivationMvp.Presenter binding in two steps: it takes a
 * KravagActivationPresenter from its provider and hands it to the module's providePresenter,
 * returning that result as the interface type. Nothing is stored between calls, so each get goes
 * through the provider again.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KravagActivationModule_ProvidePresenterFactory implements Factory<KravagActivationMvp.Presenter> {
  private final KravagActivationModule module;

  private final Provider<KravagActivationPresenter> presenterProvider;

  public KravagActivationModule_ProvidePresenterFactory(KravagActivationModule module,
      Provider<KravagActivationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public KravagActivationMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static KravagActivationModule_ProvidePresenterFactory create(
      KravagActivationModule module, Provider<KravagActivationPresenter> presenterProvider) {
    return new KravagActivationModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static KravagActivationMvp.Presenter provideInstance(KravagActivationModule module,
      Provider<KravagActivationPresenter> presenterProvider) {
    // The provider is queried before the module method runs, so the presenter and its own
    // dependencies are resolved first.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static KravagActivationMvp.Presenter proxyProvidePresenter(KravagActivationModule instance,
      KravagActivationPresenter presenter) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
