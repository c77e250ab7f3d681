/*
 * Supplies a KravagEmailMvp.Presenter by passing a KravagEmailPresenter from presenterProvider
 * through the module's providePresenter method. get delegates to provideInstance. provideInstance
 * calls presenterProvider.get() once per call and forwards the result, with the module, to
 * proxyProvidePresenter. The factory keeps no state beyond the module and the provider.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KravagEmailModule_ProvidePresenterFactory
    implements Factory<KravagEmailMvp.Presenter> {
  private final KravagEmailModule module;

  private final Provider<KravagEmailPresenter> presenterProvider;

  public KravagEmailModule_ProvidePresenterFactory(
      KravagEmailModule module, Provider<KravagEmailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public KravagEmailMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static KravagEmailMvp.Presenter provideInstance(
      KravagEmailModule module, Provider<KravagEmailPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static KravagEmailModule_ProvidePresenterFactory create(
      KravagEmailModule module, Provider<KravagEmailPresenter> presenterProvider) {
    return new KravagEmailModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static KravagEmailMvp.Presenter proxyProvidePresenter(
      KravagEmailModule instance, KravagEmailPresenter presenter) {
    // A null return from providePresenter fails here with a NullPointerException carrying this
    // message, so get never hands out null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
