/*
 * Turns the module's providePresenter method into a Dagger factory for the Presenter interface. On
 * get it draws a concrete DrivingLocationPresenter from the provider and hands it to the module.
 * It rejects a null result before returning it.
 */
package co.taltevio.ptvtruck.ui.driving.driving_location.di;

import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationMvp;
import co.taltevio.ptvtruck.ui.driving.driving_location.DrivingLocationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrivingLocationModule_ProvidePresenterFactory implements Factory<DrivingLocationMvp.Presenter> {
  private final DrivingLocationModule module;

  private final Provider<DrivingLocationPresenter> presenterProvider;

  public DrivingLocationModule_ProvidePresenterFactory(DrivingLocationModule module,
      Provider<DrivingLocationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static DrivingLocationModule_ProvidePresenterFactory create(
      DrivingLocationModule module, Provider<DrivingLocationPresenter> presenterProvider) {
    return new DrivingLocationModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static DrivingLocationMvp.Presenter provideInstance(DrivingLocationModule module,
      Provider<DrivingLocationPresenter> presenterProvider) {
    // The presenter is drawn from the provider before the module is called, and a new draw happens
    // on every call.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static DrivingLocationMvp.Presenter proxyProvidePresenter(DrivingLocationModule instance,
      DrivingLocationPresenter presenter) {
    // A null from providePresenter throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DrivingLocationMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }
}
