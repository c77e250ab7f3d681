/*
 * Adapts DrivingRestrictionsModule.providePresenter to Dagger's Factory contract. get() pulls a
 * DrivingRestricionsPresenter from the stored Provider, passes it through the module method, and
 * rejects a null result with a NullPointerException carrying the message below. The static helpers
 * run the same steps without a factory instance.
 */
package co.taltevio.ptvtruck.ui.driving.driving_restrictions.di;

import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestricionsPresenter;
import co.taltevio.ptvtruck.ui.driving.driving_restrictions.DrivingRestrictionsMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrivingRestrictionsModule_ProvidePresenterFactory implements Factory<DrivingRestrictionsMvp.Presenter> {
  private final DrivingRestrictionsModule module;

  private final Provider<DrivingRestricionsPresenter> presenterProvider;

  public DrivingRestrictionsModule_ProvidePresenterFactory(
      DrivingRestrictionsModule module,
      Provider<DrivingRestricionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static DrivingRestrictionsModule_ProvidePresenterFactory create(
      DrivingRestrictionsModule module,
      Provider<DrivingRestricionsPresenter> presenterProvider) {
    return new DrivingRestrictionsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static DrivingRestrictionsMvp.Presenter provideInstance(
      DrivingRestrictionsModule module,
      Provider<DrivingRestricionsPresenter> presenterProvider) {
    // A presenter is requested from the provider on each call; whether it is a fresh object
    // depends on how that provider is scoped.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static DrivingRestrictionsMvp.Presenter proxyProvidePresenter(
      DrivingRestrictionsModule instance, DrivingRestricionsPresenter presenter) {
    // The module method returns its argument unchanged, so a null here can only come from the
    // presenter passed in.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DrivingRestrictionsMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }
}
