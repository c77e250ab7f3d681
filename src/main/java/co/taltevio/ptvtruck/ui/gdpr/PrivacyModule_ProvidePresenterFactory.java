/*
 * Supplies a PrivacyMvp.Presenter by taking a PrivacyPresenter from its provider and passing it
 * through the module's providePresenter method. get delegates to provideInstance, which resolves
 * the provider and hands the value to proxyProvidePresenter; that method null-checks the module's
 * result before returning it.
 */
package co.taltevio.ptvtruck.ui.gdpr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyModule_ProvidePresenterFactory implements Factory<PrivacyMvp.Presenter> {
  private final PrivacyModule module;

  private final Provider<PrivacyPresenter> presenterProvider;

  public PrivacyModule_ProvidePresenterFactory(PrivacyModule module,
      Provider<PrivacyPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static PrivacyModule_ProvidePresenterFactory create(PrivacyModule module,
      Provider<PrivacyPresenter> presenterProvider) {
    return new PrivacyModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PrivacyMvp.Presenter provideInstance(PrivacyModule module,
      Provider<PrivacyPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static PrivacyMvp.Presenter proxyProvidePresenter(PrivacyModule instance,
      PrivacyPresenter presenter) {
    // If providePresenter returns null, checkNotNull throws with this message instead of passing
    // null on to whatever depends on the presenter.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrivacyMvp.Presenter get() {
    // The provider is resolved again on each get and nothing is cached in this factory.
    return provideInstance(module, presenterProvider);
  }
}
