/*
 * Supplies AddParkingMvp.Presenter by passing a concrete AddParkingPresenter through the module's
 * providePresenter method. get() resolves the presenter from presenterProvider on each call and
 * hands it, with the module, to proxyProvidePresenter, which rejects a null result.
 */
package co.taltevio.ptvtruck.ui.addparking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddParkingModule_ProvidePresenterFactory implements Factory<AddParkingMvp.Presenter> {
  private final AddParkingModule module;

  private final Provider<AddParkingPresenter> presenterProvider;

  public AddParkingModule_ProvidePresenterFactory(AddParkingModule module,
      Provider<AddParkingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddParkingMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static AddParkingMvp.Presenter provideInstance(AddParkingModule module,
      Provider<AddParkingPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static AddParkingModule_ProvidePresenterFactory create(AddParkingModule module,
      Provider<AddParkingPresenter> presenterProvider) {
    return new AddParkingModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static AddParkingMvp.Presenter proxyProvidePresenter(AddParkingModule instance,
      AddParkingPresenter presenter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // providePresenter returns null, so a null presenter fails here instead of at its first use.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
