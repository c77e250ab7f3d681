/*
 * Supplies a KravagMainMvp.Presenter by passing a KravagMainPresenter from presenterProvider
 * through the module's providePresenter method. get delegates to provideInstance. provideInstance
 * calls presenterProvider.get() once per call and forwards the result, with the module, to
 * proxyProvidePresenter. The factory keeps no state beyond the module and the provider.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KravagMainModule_ProvidePresenterFactory
    implements Factory<KravagMainMvp.Presenter> {
  private final KravagMainModule module;

  private final Provider<KravagMainPresenter> presenterProvider;

  public KravagMainModule_ProvidePresenterFactory(
      KravagMainModule module, Provider<KravagMainPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public KravagMainMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static KravagMainMvp.Presenter provideInstance(
      KravagMainModule module, Provider<KravagMainPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static KravagMainModule_ProvidePresenterFactory create(
      KravagMainModule module, Provider<KravagMainPresenter> presenterProvider) {
    return new KravagMainModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static KravagMainMvp.Presenter proxyProvidePresenter(
      KravagMainModule instance, KravagMainPresenter presenter) {
    // A null return from providePresenter fails here with a NullPointerException carrying this
    // message, so get never hands out null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
