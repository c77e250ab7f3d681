/*
 * Supplies the MyProfileView held by a MyProfileModule, routing get through the static helpers to
 * provideView and failing at once if that view is null.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.view.MyProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvideViewFactory implements Factory<MyProfileView> {
  private final MyProfileModule module;

  public MyProfileModule_ProvideViewFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public MyProfileView get() {
    return provideInstance(module);
  }

  public static MyProfileModule_ProvideViewFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvideViewFactory(module);
  }

  public static MyProfileView provideInstance(MyProfileModule module) {
    return proxyProvideView(module);
  }

  public static MyProfileView proxyProvideView(MyProfileModule module) {
    // A module constructed with a null view makes every get throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
