/*
 * Supplies AddFriendsMvp.Presenter by taking an AddFriendsPresenter from its provider and passing
 * it through AddFriendsModule.providePresenter. Calls run get, then provideInstance, then
 * proxyProvidePresenter. create offers a static way to build the factory from the module and
 * provider.
 */
package co.taltevio.ptvtruck.ui.friends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFriendsModule_ProvidePresenterFactory implements Factory<AddFriendsMvp.Presenter> {
  private final AddFriendsModule module;

  private final Provider<AddFriendsPresenter> presenterProvider;

  public AddFriendsModule_ProvidePresenterFactory(
      AddFriendsModule module,
      Provider<AddFriendsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddFriendsMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static AddFriendsMvp.Presenter provideInstance(
      AddFriendsModule module,
      Provider<AddFriendsPresenter> presenterProvider) {
    // The concrete presenter is fetched before the module method runs, so the module only receives
    // a finished AddFriendsPresenter.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static AddFriendsModule_ProvidePresenterFactory create(
      AddFriendsModule module,
      Provider<AddFriendsPresenter> presenterProvider) {
    return new AddFriendsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static AddFriendsMvp.Presenter proxyProvidePresenter(
      AddFriendsModule instance,
      AddFriendsPresenter presenter) {
    // Rejects a null from the module with a NullPointerException bearing this message, so
    // consumers of the binding never see null.
    return Preconditions.checkNotNull(
      instance.providePresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
