/*
 * Fills the presenter field of an AddParkingFragment. injectMembers takes one presenter from the
 * stored Provider and hands it to injectPresenter, which assigns the field directly.
 */
package co.taltevio.ptvtruck.ui.addparking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddParkingFragment_MembersInjector implements MembersInjector<AddParkingFragment> {
  private final Provider<AddParkingMvp.Presenter> presenterProvider;

  public AddParkingFragment_MembersInjector(Provider<AddParkingMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddParkingFragment> create(
      Provider<AddParkingMvp.Presenter> presenterProvider) {
    return new AddParkingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddParkingFragment instance) {
    // Provider.get() runs on every injection, so whether fragments share a presenter depends on
    // the binding behind the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddParkingFragment instance,
      AddParkingMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
