/*
 * Builds FriendProfilePresenterImpl for Dagger from six providers, one for each constructor
 * argument.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.mvp.view.FriendProfileView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps the providers and reads them only when get() runs, so each get() builds a new presenter
 * from whatever the providers return at that moment.
 */
public final class FriendProfilePresenterImpl_Factory implements Factory<FriendProfilePresenterImpl> {
  private final Provider<FriendProfileView> viewProvider;

  private final Provider<Interactors.FriendProfileInteractor> profileInteractorProvider;

  private final Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider;

  private final Provider<Interactors.HonkInteractor> honkInteractorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * The providers are stored in the same order as the presenter's constructor arguments, the order
   * provideInstance also uses.
   */
  public FriendProfilePresenterImpl_Factory(Provider<FriendProfileView> viewProvider,
      Provider<Interactors.FriendProfileInteractor> profileInteractorProvider,
      Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<Interactors.HonkInteractor> honkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.friendRequestInteractorProvider = friendRequestInteractorProvider;
    this.honkInteractorProvider = honkInteractorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public FriendProfilePresenterImpl get() {
    // Delegates to provideInstance, so presenter creation from providers happens in one static
    // method.
    return provideInstance(viewProvider, profileInteractorProvider, friendRequestInteractorProvider, honkInteractorProvider, resourceManagerProvider, rxSchedulersProvider);
  }

  /**
   * Static entry point that does nothing beyond calling the constructor with the same six
   * providers.
   */
  public static FriendProfilePresenterImpl_Factory create(Provider<FriendProfileView> viewProvider,
      Provider<Interactors.FriendProfileInteractor> profileInteractorProvider,
      Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<Interactors.HonkInteractor> honkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new FriendProfilePresenterImpl_Factory(viewProvider, profileInteractorProvider, friendRequestInteractorProvider, honkInteractorProvider, resourceManagerProvider, rxSchedulersProvider);
  }

  /**
   * Builds a presenter from ready dependency values, for callers that already hold them rather
   * than providers.
   */
  public static FriendProfilePresenterImpl newFriendProfilePresenterImpl(FriendProfileView view,
      Interactors.FriendProfileInteractor profileInteractor,
      Interactors.FriendRequestInteractor friendRequestInteractor,
      Interactors.HonkInteractor honkInteractor, ResourceManager resourceManager,
      RxSchedulers rxSchedulers) {
    return new FriendProfilePresenterImpl(view, profileInteractor, friendRequestInteractor, honkInteractor, resourceManager, rxSchedulers);
  }

  public static FriendProfilePresenterImpl provideInstance(
      Provider<FriendProfileView> viewProvider,
      Provider<Interactors.FriendProfileInteractor> profileInteractorProvider,
      Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<Interactors.HonkInteractor> honkInteractorProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Calls each provider once per presenter. The argument order must match
    // FriendProfilePresenterImpl's constructor, with view first and rxSchedulers last.
    return new FriendProfilePresenterImpl(viewProvider.get(), profileInteractorProvider.get(), friendRequestInteractorProvider.get(), honkInteractorProvider.get(), resourceManagerProvider.get(), rxSchedulersProvider.get());
  }
}
