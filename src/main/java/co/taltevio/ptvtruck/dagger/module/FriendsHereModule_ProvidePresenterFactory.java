/*
 * Supplies a FriendsHerePresenter on demand: get takes a FriendsHerePresenterImpl from the wrapped
 * provider, hands it to FriendsHereModule.providePresenter and refuses a null result. No instance
 * is cached, so every get runs the entire chain again.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.FriendsHerePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.FriendsHerePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendsHereModule_ProvidePresenterFactory implements Factory<FriendsHerePresenter> {
  private final FriendsHereModule module;

  /**
   * Whether repeated gets share one implementation or create new ones is decided by how this
   * provider was built.
   */
  private final Provider<FriendsHerePresenterImpl> presenterProvider;

  public FriendsHereModule_ProvidePresenterFactory(
      FriendsHereModule module, Provider<FriendsHerePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FriendsHerePresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static FriendsHereModule_ProvidePresenterFactory create(
      FriendsHereModule module, Provider<FriendsHerePresenterImpl> presenterProvider) {
    return new FriendsHereModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static FriendsHerePresenter provideInstance(
      FriendsHereModule module, Provider<FriendsHerePresenterImpl> presenterProvider) {
    // The implementation is fetched only when a presenter is requested, not when the factory is
    // created.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static FriendsHerePresenter proxyProvidePresenter(
      FriendsHereModule module, FriendsHerePresenterImpl presenter) {
    // A null from providePresenter becomes a NullPointerException with this message instead of a
    // null presenter being injected.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
