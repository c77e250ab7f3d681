/*
 * Builds an AddFriendsPresenter from six dependencies: the view, a FriendRequestInteractor, a
 * ContactListInteractor, an AnalyticsManager, a ResourceManager and RxSchedulers. The factory
 * keeps one Provider per dependency. On each get it calls every provider once and passes the six
 * results straight to the constructor. newAddFriendsPresenter skips the providers for callers that
 * already hold the values.
 */
package co.taltevio.ptvtruck.ui.friends;

import co.taltevio.ptvtruck.data.interactors.Interactors.ContactListInteractor;
import co.taltevio.ptvtruck.data.interactors.Interactors.FriendRequestInteractor;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.resources.ResourceManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFriendsPresenter_Factory implements Factory<AddFriendsPresenter> {
  /**
   * Providers are stored rather than values, so each get fetches its dependencies at call time;
   * whether a provider hands back a shared or a new object is decided by that provider, not here.
   */
  private final Provider<AddFriendsMvp.View> viewProvider;

  private final Provider<FriendRequestInteractor> friendRequestInteractorProvider;

  private final Provider<ContactListInteractor> contactListInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public AddFriendsPresenter_Factory(Provider<AddFriendsMvp.View> viewProvider,
      Provider<FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<ContactListInteractor> contactListInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.friendRequestInteractorProvider = friendRequestInteractorProvider;
    this.contactListInteractorProvider = contactListInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public AddFriendsPresenter get() {
    // Delegates to the static provideInstance so the same construction path serves both instance
    // and static callers.
    return provideInstance(viewProvider, friendRequestInteractorProvider,
        contactListInteractorProvider, analyticsManagerProvider, resourceManagerProvider,
        rxSchedulersProvider);
  }

  public static AddFriendsPresenter provideInstance(Provider<AddFriendsMvp.View> viewProvider,
      Provider<FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<ContactListInteractor> contactListInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Arguments are evaluated left to right, so the view provider runs first and the schedulers
    // provider last. The order must match the constructor's parameters; the six types differ, so a
    // swap would fail to compile.
    return new AddFriendsPresenter(viewProvider.get(),
        friendRequestInteractorProvider.get(),
        contactListInteractorProvider.get(),
        analyticsManagerProvider.get(),
        resourceManagerProvider.get(),
        rxSchedulersProvider.get());
  }

  public static AddFriendsPresenter_Factory create(Provider<AddFriendsMvp.View> viewProvider,
      Provider<FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<ContactListInteractor> contactListInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Equivalent to calling the public constructor; create just gives a static entry point taking
    // the same six providers.
    return new AddFriendsPresenter_Factory(viewProvider, friendRequestInteractorProvider,
        contactListInteractorProvider, analyticsManagerProvider, resourceManagerProvider,
        rxSchedulersProvider);
  }

  /**
   * Builds a presenter from values already in hand, touching no provider, so the caller must
   * supply all six dependencies itself.
   */
  public static AddFriendsPresenter newAddFriendsPresenter(AddFriendsMvp.View view,
      FriendRequestInteractor friendRequestInteractor,
      ContactListInteractor contactListInteractor, AnalyticsManager analyticsManager,
      ResourceManager resourceManager, RxSchedulers rxSchedulers) {
    return new AddFriendsPresenter(view, friendRequestInteractor, contactListInteractor,
        analyticsManager, resourceManager, rxSchedulers);
  }
}
