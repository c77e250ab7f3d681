/*
 * Supplies the FriendProfileView held by a FriendProfileModule, sending get through the static
 * helpers to provideView and failing at once if that view is null.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.FriendProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendProfileModule_ProvideViewFactory implements Factory<FriendProfileView> {
  private final FriendProfileModule module;

  public FriendProfileModule_ProvideViewFactory(FriendProfileModule module) {
    this.module = module;
  }

  @Override
  public FriendProfileView get() {
    return provideInstance(module);
  }

  public static FriendProfileModule_ProvideViewFactory create(FriendProfileModule module) {
    return new FriendProfileModule_ProvideViewFactory(module);
  }

  public static FriendProfileView provideInstance(FriendProfileModule module) {
    return proxyProvideView(module);
  }

  public static FriendProfileView proxyProvideView(FriendProfileModule module) {
    // A module constructed with a null view makes every get throw NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
