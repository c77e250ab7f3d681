/*
 * Holds a provider of the QR screen's presenter and, on each injectMembers call, asks it for an
 * instance and writes that into the fragment's presenter field through injectPresenter.
 */
package co.taltevio.ptvtruck.ui.reservations.qr;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a ReservationQrFragment, so that field must not be private.
 */
public final class ReservationQrFragment_MembersInjector implements MembersInjector<ReservationQrFragment> {
  private final Provider<ReservationQrMvp.Presenter> presenterProvider;

  public ReservationQrFragment_MembersInjector(
      Provider<ReservationQrMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReservationQrFragment> create(
      Provider<ReservationQrMvp.Presenter> presenterProvider) {
    return new ReservationQrFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReservationQrFragment instance) {
    // The provider is asked on every call; the injector keeps no presenter of its own.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ReservationQrFragment instance, ReservationQrMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
