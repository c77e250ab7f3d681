/*
 * Supplies a CheckInPresenter on demand: get pulls a CheckInPresenterImpl from the wrapped
 * provider, passes it through CheckInModule.providePresenter and rejects a null result. Nothing is
 * cached here, so each get repeats the whole chain.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.CheckInPresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.CheckInPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckInModule_ProvidePresenterFactory implements Factory<CheckInPresenter> {
  private final CheckInModule module;

  /**
   * Whether this hands back a new or a shared implementation is decided by whoever built the
   * provider, not by this factory.
   */
  private final Provider<CheckInPresenterImpl> presenterProvider;

  public CheckInModule_ProvidePresenterFactory(
      CheckInModule module, Provider<CheckInPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CheckInPresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CheckInModule_ProvidePresenterFactory create(
      CheckInModule module, Provider<CheckInPresenterImpl> presenterProvider) {
    return new CheckInModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CheckInPresenter provideInstance(
      CheckInModule module, Provider<CheckInPresenterImpl> presenterProvider) {
    // The provider is queried at call time, not when the factory is created.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CheckInPresenter proxyProvidePresenter(
      CheckInModule module, CheckInPresenterImpl presenter) {
    // A null from providePresenter becomes a NullPointerException carrying this message instead of
    // a silently null binding.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
