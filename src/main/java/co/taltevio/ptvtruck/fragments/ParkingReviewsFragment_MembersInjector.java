/*
 * Supplies a ParkingReviewsFragment with its presenter. create wraps a Provider in an injector,
 * and injectMembers takes one presenter from that Provider per call and hands it to
 * injectPresenter, which writes it straight into the fragment's presenter field.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.mvp.presenter.ParkingReviewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingReviewsFragment_MembersInjector implements MembersInjector<ParkingReviewsFragment> {
  private final Provider<ParkingReviewsPresenter> presenterProvider;

  public ParkingReviewsFragment_MembersInjector(Provider<ParkingReviewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingReviewsFragment> create(
      Provider<ParkingReviewsPresenter> presenterProvider) {
    return new ParkingReviewsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingReviewsFragment instance) {
    // get is called again on every injection, so whether two fragments share one presenter depends
    // on what the Provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingReviewsFragment instance,
      ParkingReviewsPresenter presenter) {
    instance.presenter = presenter;
  }
}
