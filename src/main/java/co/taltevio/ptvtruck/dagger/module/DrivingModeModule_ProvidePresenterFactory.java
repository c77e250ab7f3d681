/*
 * Supplies a DrivingModePresenter on demand: get asks the wrapped provider for a
 * DrivingModePresenterImpl, hands it to DrivingModeModule.providePresenter and refuses a null
 * result. No instance is kept here, so every get runs the full chain again.
 */
package co.taltevio.ptvtruck.dagger.module;

import co.taltevio.ptvtruck.mvp.presenter.DrivingModePresenter;
import co.taltevio.ptvtruck.mvp.presenter.impl.DrivingModePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrivingModeModule_ProvidePresenterFactory
    implements Factory<DrivingModePresenter> {
  private final DrivingModeModule module;

  /**
   * Whether repeated calls yield one shared implementation or fresh ones depends on how this
   * provider was built, not on this factory.
   */
  private final Provider<DrivingModePresenterImpl> presenterProvider;

  public DrivingModeModule_ProvidePresenterFactory(
      DrivingModeModule module, Provider<DrivingModePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DrivingModePresenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static DrivingModeModule_ProvidePresenterFactory create(
      DrivingModeModule module, Provider<DrivingModePresenterImpl> presenterProvider) {
    return new DrivingModeModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static DrivingModePresenter provideInstance(
      DrivingModeModule module, Provider<DrivingModePresenterImpl> presenterProvider) {
    // The implementation is fetched only now, at request time, so building the factory triggers no
    // construction.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static DrivingModePresenter proxyProvidePresenter(
      DrivingModeModule module, DrivingModePresenterImpl presenter) {
    // A null from providePresenter turns into a NullPointerException with this message rather than
    // a null presenter reaching the fragment or service.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
