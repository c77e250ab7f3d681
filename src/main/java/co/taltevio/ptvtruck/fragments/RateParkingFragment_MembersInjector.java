/*
 * Gives a RateParkingFragment its RateParkingPlacePresenter. injectMembers takes one presenter
 * from the stored Provider per call, and injectPresenter writes it straight into the fragment's
 * public presenter field, the field the fragment's onStop checks for null.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.mvp.presenter.RateParkingPlacePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateParkingFragment_MembersInjector implements
    MembersInjector<RateParkingFragment> {
  private final Provider<RateParkingPlacePresenter> presenterProvider;

  public RateParkingFragment_MembersInjector(
      Provider<RateParkingPlacePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RateParkingFragment> create(
      Provider<RateParkingPlacePresenter> presenterProvider) {
    return new RateParkingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RateParkingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RateParkingFragment instance,
      RateParkingPlacePresenter presenter) {
    instance.presenter = presenter;
  }
}
