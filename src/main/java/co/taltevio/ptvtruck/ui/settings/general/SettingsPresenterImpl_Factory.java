/*
 * Builds SettingsPresenterImpl for Dagger. It holds one Provider per constructor dependency, and
 * on each get it pulls a value from every provider and calls the constructor with them in the
 * order view, interactor, schedulers. No instance is cached here, so each get yields a new
 * presenter, though the providers may hand back shared dependencies.
 */
package co.taltevio.ptvtruck.ui.settings.general;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterImpl_Factory implements Factory<SettingsPresenterImpl> {
  private final Provider<SettingsView> viewProvider;

  private final Provider<Interactors.AppCountsInteractor> appCountsInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public SettingsPresenterImpl_Factory(Provider<SettingsView> viewProvider,
      Provider<Interactors.AppCountsInteractor> appCountsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.appCountsInteractorProvider = appCountsInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SettingsPresenterImpl get() {
    return provideInstance(viewProvider, appCountsInteractorProvider, rxSchedulersProvider);
  }

  public static SettingsPresenterImpl_Factory create(Provider<SettingsView> viewProvider,
      Provider<Interactors.AppCountsInteractor> appCountsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SettingsPresenterImpl_Factory(viewProvider, appCountsInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without touching any provider.
   */
  public static SettingsPresenterImpl newSettingsPresenterImpl(SettingsView view,
      Interactors.AppCountsInteractor appCountsInteractor, RxSchedulers rxSchedulers) {
    return new SettingsPresenterImpl(view, appCountsInteractor, rxSchedulers);
  }

  public static SettingsPresenterImpl provideInstance(Provider<SettingsView> viewProvider,
      Provider<Interactors.AppCountsInteractor> appCountsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Each provider's get runs at this point, once per presenter built.
    return new SettingsPresenterImpl(viewProvider.get(), appCountsInteractorProvider.get(), rxSchedulersProvider.get());
  }
}
