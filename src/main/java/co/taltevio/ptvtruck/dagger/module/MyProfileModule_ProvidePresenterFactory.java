/*
 * Supplies a MyProfilePresenter on demand: get pulls a MyProfilePresenterImpl from the wrapped
 * provider, passes it through MyProfileModule.providePresenter and rejects a null result. Nothing
 * is cached here, so each get repeats the chain from the provider onward.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.MyProfilePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.MyProfilePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidePresenterFactory
    implements Factory<MyProfilePresenter> {
  private final MyProfileModule module;

  /**
   * Whether this yields one shared implementation or a new one per call is set by whoever built
   * the provider.
   */
  private final Provider<MyProfilePresenterImpl> presenterProvider;

  public MyProfileModule_ProvidePresenterFactory(
      MyProfileModule module, Provider<MyProfilePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyProfilePresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MyProfileModule_ProvidePresenterFactory create(
      MyProfileModule module, Provider<MyProfilePresenterImpl> presenterProvider) {
    return new MyProfileModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MyProfilePresenter provideInstance(
      MyProfileModule module, Provider<MyProfilePresenterImpl> presenterProvider) {
    // The implementation is requested only now, at call time; building the factory constructs
    // nothing.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static MyProfilePresenter proxyProvidePresenter(
      MyProfileModule module, MyProfilePresenterImpl presenter) {
    // A null from providePresenter becomes a NullPointerException with this message, so no null
    // presenter reaches the fragment.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
