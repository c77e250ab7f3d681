/*
 * Yields the NearbyMvp.Presenter binding by resolving a NearbyParkingListPresenter and passing it
 * through NearbyParkingModule.providePresenter. get() and the static provideInstance share one
 * path: resolve the presenter, call the module, then reject a null result. create wraps the
 * constructor, and proxyProvidePresenter is the step that calls the module.
 */
package co.taltevio.ptvtruck.ui.nearby.di;

import co.taltevio.ptvtruck.ui.nearby.NearbyMvp;
import co.taltevio.ptvtruck.ui.nearby.NearbyParkingListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NearbyParkingModule_ProvidePresenterFactory implements Factory<NearbyMvp.Presenter> {
  private final NearbyParkingModule module;

  private final Provider<NearbyParkingListPresenter> presenterProvider;

  public NearbyParkingModule_ProvidePresenterFactory(
      NearbyParkingModule module,
      Provider<NearbyParkingListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NearbyMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static NearbyMvp.Presenter provideInstance(
      NearbyParkingModule module,
      Provider<NearbyParkingListPresenter> presenterProvider) {
    // The presenter provider is queried on every call, so each get() returns whatever instance
    // that provider yields at that moment.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static NearbyParkingModule_ProvidePresenterFactory create(
      NearbyParkingModule module,
      Provider<NearbyParkingListPresenter> presenterProvider) {
    return new NearbyParkingModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static NearbyMvp.Presenter proxyProvidePresenter(
      NearbyParkingModule instance,
      NearbyParkingListPresenter presenter) {
    // providePresenter is not marked @Nullable, so a null return throws NullPointerException
    // carrying this message instead of passing null to the consumer.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
