/*
 * Supplies FriendListMvp.Presenter by getting a FriendListPresenter from its provider and passing
 * it to FriendListModule.providePresenter. Calls run get, then provideInstance, then
 * proxyProvidePresenter. create builds the factory from the module and provider without calling
 * the constructor directly.
 */
package co.taltevio.ptvtruck.ui.friends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendListModule_ProvidePresenterFactory implements Factory<FriendListMvp.Presenter> {
  private final FriendListModule module;

  private final Provider<FriendListPresenter> presenterProvider;

  public FriendListModule_ProvidePresenterFactory(
      FriendListModule module,
      Provider<FriendListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FriendListMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static FriendListMvp.Presenter provideInstance(
      FriendListModule module,
      Provider<FriendListPresenter> presenterProvider) {
    // The provider is called once per get, before the module method, so the module only ever sees
    // a built FriendListPresenter.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static FriendListModule_ProvidePresenterFactory create(
      FriendListModule module,
      Provider<FriendListPresenter> presenterProvider) {
    return new FriendListModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static FriendListMvp.Presenter proxyProvidePresenter(
      FriendListModule instance,
      FriendListPresenter presenter) {
    // A null from the module stops here with a NullPointerException carrying this message rather
    // than reaching the fragment.
    return Preconditions.checkNotNull(
      instance.providePresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
