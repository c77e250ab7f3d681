/*
 * Supplies a FriendProfilePresenter on demand: get obtains a FriendProfilePresenterImpl from the
 * wrapped provider, runs it through FriendProfileModule.providePresenter and rejects a null
 * result. The factory stores no instance, so each get repeats that whole path from the provider
 * onward.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.FriendProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.FriendProfilePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendProfileModule_ProvidePresenterFactory
    implements Factory<FriendProfilePresenter> {
  private final FriendProfileModule module;

  /**
   * Whether this returns one shared implementation or a new one per call is fixed by whoever
   * created the provider.
   */
  private final Provider<FriendProfilePresenterImpl> presenterProvider;

  public FriendProfileModule_ProvidePresenterFactory(
      FriendProfileModule module, Provider<FriendProfilePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FriendProfilePresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static FriendProfileModule_ProvidePresenterFactory create(
      FriendProfileModule module, Provider<FriendProfilePresenterImpl> presenterProvider) {
    return new FriendProfileModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static FriendProfilePresenter provideInstance(
      FriendProfileModule module, Provider<FriendProfilePresenterImpl> presenterProvider) {
    // The implementation is requested only here, at call time; creating the factory alone
    // constructs nothing.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static FriendProfilePresenter proxyProvidePresenter(
      FriendProfileModule module, FriendProfilePresenterImpl presenter) {
    // A null from providePresenter becomes a NullPointerException with this message, so no null
    // presenter is ever handed to the fragment.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
