/*
 * Supplies Dagger with SearchUsersPresenterImpl instances from six Providers, one per constructor
 * argument. Construction always funnels into the presenter constructor. get() delegates to the
 * static provideInstance, which resolves each Provider once per call, while
 * newSearchUsersPresenterImpl accepts already-resolved objects. The parameter order, starting with
 * the view, mirrors the presenter's constructor and must stay aligned with it.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.mvp.view.SearchUsersView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUsersPresenterImpl_Factory implements Factory<SearchUsersPresenterImpl> {
  /**
   * Final fields set once in the constructor; the factory never replaces a Provider.
   */
  private final Provider<SearchUsersView> viewProvider;

  private final Provider<Interactors.SearchUsersInteractor> searchUsersInteractorProvider;

  private final Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Stores the Providers without calling any of them, so no dependency is created when the factory
   * is built.
   */
  public SearchUsersPresenterImpl_Factory(
      Provider<SearchUsersView> viewProvider,
      Provider<Interactors.SearchUsersInteractor> searchUsersInteractorProvider,
      Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.searchUsersInteractorProvider = searchUsersInteractorProvider;
    this.friendRequestInteractorProvider = friendRequestInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Every call builds a fresh presenter, so each one gets its own CompositeDisposable and its own
   * request lifecycle. Whether the dependencies are shared depends on the Providers.
   */
  @Override
  public SearchUsersPresenterImpl get() {
    return provideInstance(
        viewProvider,
        searchUsersInteractorProvider,
        friendRequestInteractorProvider,
        analyticsManagerProvider,
        resourceManagerProvider,
        rxSchedulersProvider);
  }

  /**
   * Static entry point that wraps the Providers without resolving any of them.
   */
  public static SearchUsersPresenterImpl_Factory create(
      Provider<SearchUsersView> viewProvider,
      Provider<Interactors.SearchUsersInteractor> searchUsersInteractorProvider,
      Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SearchUsersPresenterImpl_Factory(
        viewProvider,
        searchUsersInteractorProvider,
        friendRequestInteractorProvider,
        analyticsManagerProvider,
        resourceManagerProvider,
        rxSchedulersProvider);
  }

  /**
   * Bypasses the Providers, for callers that already hold the six dependencies; the arguments go
   * to the constructor in the same order.
   */
  public static SearchUsersPresenterImpl newSearchUsersPresenterImpl(
      SearchUsersView view,
      Interactors.SearchUsersInteractor searchUsersInteractor,
      Interactors.FriendRequestInteractor friendRequestInteractor,
      AnalyticsManager analyticsManager,
      ResourceManager resourceManager,
      RxSchedulers rxSchedulers) {
    return new SearchUsersPresenterImpl(view, searchUsersInteractor, friendRequestInteractor, analyticsManager, resourceManager, rxSchedulers);
  }

  public static SearchUsersPresenterImpl provideInstance(
      Provider<SearchUsersView> viewProvider,
      Provider<Interactors.SearchUsersInteractor> searchUsersInteractorProvider,
      Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // The Providers are resolved left to right as Java evaluates arguments, starting with the
    // view.
    return new SearchUsersPresenterImpl(
        viewProvider.get(),
        searchUsersInteractorProvider.get(),
        friendRequestInteractorProvider.get(),
        analyticsManagerProvider.get(),
        resourceManagerProvider.get(),
        rxSchedulersProvider.get());
  }
}
