/*
 * Supplies the FriendsHereView held by a FriendsHereModule, passing get through the static helpers
 * to provideView and stopping with an error if that view is null.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.FriendsHereView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsHereModule_ProvideViewFactory implements Factory<FriendsHereView> {
  private final FriendsHereModule module;

  public FriendsHereModule_ProvideViewFactory(FriendsHereModule module) {
    this.module = module;
  }

  @Override
  public FriendsHereView get() {
    return provideInstance(module);
  }

  public static FriendsHereModule_ProvideViewFactory create(FriendsHereModule module) {
    return new FriendsHereModule_ProvideViewFactory(module);
  }

  public static FriendsHereView provideInstance(FriendsHereModule module) {
    return proxyProvideView(module);
  }

  public static FriendsHereView proxyProvideView(FriendsHereModule module) {
    // When the module was built with a null view, every get throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
