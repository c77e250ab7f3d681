/*
 * Supplies a DrivingTimeMvp.Presenter through Dagger's Factory interface. get asks the stored
 * provider for a DrivingTimePresenter, passes it to the module's providePresenter and null-checks
 * the result. The static methods expose the same steps for callers that already hold a module and
 * a provider. Nothing is cached here, so each get call goes back to the provider.
 */
package co.taltevio.ptvtruck.ui.driving.driving_time.di;

import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimeMvp;
import co.taltevio.ptvtruck.ui.driving.driving_time.DrivingTimePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrivingTimeModule_ProvidePresenterFactory implements Factory<DrivingTimeMvp.Presenter> {
  private final DrivingTimeModule module;

  /**
   * Each get call asks this provider again, so whether callers share one presenter depends on how
   * this provider is scoped.
   */
  private final Provider<DrivingTimePresenter> presenterProvider;

  public DrivingTimeModule_ProvidePresenterFactory(DrivingTimeModule module, Provider<DrivingTimePresenter> presenterProvider) {  this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DrivingTimeMvp.Presenter get() {  return provideInstance(module, presenterProvider);
  }

  /**
   * The provider is resolved before the module is consulted, so a failure while building the
   * presenter surfaces before providePresenter runs.
   */
  public static DrivingTimeMvp.Presenter provideInstance(DrivingTimeModule module, Provider<DrivingTimePresenter> presenterProvider) {    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static DrivingTimeModule_ProvidePresenterFactory create(DrivingTimeModule module, Provider<DrivingTimePresenter> presenterProvider) {    return new DrivingTimeModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static DrivingTimeMvp.Presenter proxyProvidePresenter(DrivingTimeModule instance, DrivingTimePresenter presenter) {    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
