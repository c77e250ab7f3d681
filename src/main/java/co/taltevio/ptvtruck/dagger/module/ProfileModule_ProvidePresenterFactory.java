/*
 * Supplies a ProfilePresenter on each request by taking a ProfilePresenterImpl from the held
 * provider and passing it to ProfileModule.providePresenter. get() calls the static
 * provideInstance, which calls proxyProvidePresenter, so the same steps can be run statically with
 * only a module and a provider.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.ProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.ProfilePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  /**
   * Queried once per get(); the provider's scope decides whether each result is a new instance.
   */
  private final Provider<ProfilePresenterImpl> presenterProvider;

  public ProfileModule_ProvidePresenterFactory(ProfileModule module,
      Provider<ProfilePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfilePresenter get() {
    // No caching: each call repeats the provider lookup and the module call.
    return provideInstance(module, presenterProvider);
  }

  public static ProfileModule_ProvidePresenterFactory create(ProfileModule module,
      Provider<ProfilePresenterImpl> presenterProvider) {
    return new ProfileModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ProfilePresenter provideInstance(ProfileModule module,
      Provider<ProfilePresenterImpl> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /** Proxies {@link ProfileModule#providePresenter(ProfilePresenterImpl)}. */
  public static ProfilePresenter proxyProvidePresenter(ProfileModule instance,
      ProfilePresenterImpl profilePresenter) {
    // A null from the module becomes a NullPointerException with this message, because the method
    // is not @Nullable.
    return Preconditions.checkNotNull(
        instance.providePresenter(profilePresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
