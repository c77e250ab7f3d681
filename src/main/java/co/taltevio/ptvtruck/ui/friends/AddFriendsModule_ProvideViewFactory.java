/*
 * Supplies the AddFriendsMvp.View binding from AddFriendsModule.provideView through the chain get,
 * then provideInstance, then proxyProvideView. No provider is involved; the module instance stored
 * here is the only source.
 */
package co.taltevio.ptvtruck.ui.friends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFriendsModule_ProvideViewFactory implements Factory<AddFriendsMvp.View> {
  private final AddFriendsModule module;

  public AddFriendsModule_ProvideViewFactory(AddFriendsModule module) {
    this.module = module;
  }

  @Override
  public AddFriendsMvp.View get() {
    return provideInstance(module);
  }

  public static AddFriendsMvp.View provideInstance(AddFriendsModule module) {
    return proxyProvideView(module);
  }

  public static AddFriendsModule_ProvideViewFactory create(AddFriendsModule module) {
    return new AddFriendsModule_ProvideViewFactory(module);
  }

  public static AddFriendsMvp.View proxyProvideView(AddFriendsModule instance) {
    // A null view from the module fails here with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
      instance.provideView(),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
