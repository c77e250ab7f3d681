/*
 * Builds MyProfilePresenterImpl for Dagger from three javax.inject Providers, one for each
 * constructor argument. create() wraps the providers in a factory. Each get() goes through
 * provideInstance(), which takes one value from every provider and calls the constructor.
 * newMyProfilePresenterImpl() builds a presenter from values the caller already has.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.mvp.view.MyProfileView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfilePresenterImpl_Factory implements Factory<MyProfilePresenterImpl> {
  private final Provider<MyProfileView> viewProvider;

  private final Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public MyProfilePresenterImpl_Factory(
      Provider<MyProfileView> viewProvider,
      Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MyProfilePresenterImpl get() {
    // No caching happens here, so every call returns a new presenter. Whether its dependencies are
    // shared depends only on how each provider is scoped.
    return provideInstance(viewProvider, myProfileInteractorProvider, rxSchedulersProvider);
  }

  public static MyProfilePresenterImpl provideInstance(
      Provider<MyProfileView> viewProvider,
      Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Providers are read in constructor order: view, interactor, schedulers.
    return new MyProfilePresenterImpl(
        viewProvider.get(), myProfileInteractorProvider.get(), rxSchedulersProvider.get());
  }

  public static MyProfilePresenterImpl_Factory create(
      Provider<MyProfileView> viewProvider,
      Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new MyProfilePresenterImpl_Factory(
        viewProvider, myProfileInteractorProvider, rxSchedulersProvider);
  }

  /** Proxies {@link MyProfilePresenterImpl#MyProfilePresenterImpl} */
  public static MyProfilePresenterImpl newMyProfilePresenterImpl(
      MyProfileView view,
      Interactors.MyProfileInteractor myProfileInteractor,
      RxSchedulers rxSchedulers) {
    return new MyProfilePresenterImpl(view, myProfileInteractor, rxSchedulers);
  }
}
