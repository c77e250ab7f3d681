/*
 * Builds FriendsHerePresenterImpl for Dagger from three providers, one for each constructor
 * argument.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.mvp.view.FriendsHereView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a new presenter each time, reading every provider at that moment instead of caching
 * the result.
 */
public final class FriendsHerePresenterImpl_Factory implements Factory<FriendsHerePresenterImpl> {
  private final Provider<FriendsHereView> viewProvider;

  private final Provider<Interactors.GetParkingDetailsInteractor> getParkingDetailsInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public FriendsHerePresenterImpl_Factory(Provider<FriendsHereView> viewProvider,
      Provider<Interactors.GetParkingDetailsInteractor> getParkingDetailsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Stored in the constructor's argument order: view, parking-details interactor, then
    // schedulers.
    this.viewProvider = viewProvider;
    this.getParkingDetailsInteractorProvider = getParkingDetailsInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FriendsHerePresenterImpl get() {
    // Delegates to provideInstance, so presenter creation from providers happens in one static
    // method.
    return provideInstance(viewProvider, getParkingDetailsInteractorProvider, rxSchedulersProvider);
  }

  public static FriendsHerePresenterImpl_Factory create(
      Provider<FriendsHereView> viewProvider,
      Provider<Interactors.GetParkingDetailsInteractor> getParkingDetailsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Static entry point that does nothing beyond calling the constructor.
    return new FriendsHerePresenterImpl_Factory(viewProvider, getParkingDetailsInteractorProvider, rxSchedulersProvider);
  }

  public static FriendsHerePresenterImpl newFriendsHerePresenterImpl(FriendsHereView view,
      Interactors.GetParkingDetailsInteractor getParkingDetailsInteractor,
      RxSchedulers rxSchedulers) {
    // Builds a presenter from ready values, for callers that already hold the dependencies rather
    // than providers.
    return new FriendsHerePresenterImpl(view, getParkingDetailsInteractor, rxSchedulers);
  }

  public static FriendsHerePresenterImpl provideInstance(Provider<FriendsHereView> viewProvider,
      Provider<Interactors.GetParkingDetailsInteractor> getParkingDetailsInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Calls each provider once, in the order of the presenter's constructor arguments.
    return new FriendsHerePresenterImpl(viewProvider.get(), getParkingDetailsInteractorProvider.get(), rxSchedulersProvider.get());
  }
}
