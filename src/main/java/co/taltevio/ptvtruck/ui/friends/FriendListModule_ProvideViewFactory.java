/*
 * Supplies the FriendListMvp.View binding from FriendListModule.provideView through get, then
 * provideInstance, then proxyProvideView. No provider is held; the module instance stored here is
 * the only source of the view.
 */
package co.taltevio.ptvtruck.ui.friends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendListModule_ProvideViewFactory implements Factory<FriendListMvp.View> {
  private final FriendListModule module;

  public FriendListModule_ProvideViewFactory(FriendListModule module) {
    this.module = module;
  }

  @Override
  public FriendListMvp.View get() {
    return provideInstance(module);
  }

  public static FriendListMvp.View provideInstance(FriendListModule module) {
    return proxyProvideView(module);
  }

  public static FriendListModule_ProvideViewFactory create(FriendListModule module) {
    return new FriendListModule_ProvideViewFactory(module);
  }

  public static FriendListMvp.View proxyProvideView(FriendListModule instance) {
    // Rejects a null view from the module with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
      instance.provideView(),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
