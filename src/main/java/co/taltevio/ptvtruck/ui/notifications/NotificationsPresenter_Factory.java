/*
 * Builds NotificationsPresenter objects from four Providers: the view, the notifications
 * interactor, the friend-request interactor and the Rx schedulers. The constructor and static
 * create only store the providers. Each get() call resolves all four through the static
 * provideInstance and constructs a new presenter, with no caching. newNotificationsPresenter takes
 * already-resolved dependencies and skips providers.
 */
package co.taltevio.ptvtruck.ui.notifications;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  /**
   * Providers stay unresolved until get(), so creating the factory triggers none of the
   * dependencies.
   */
  private final Provider<NotificationsMvp.View> viewProvider;

  private final Provider<Interactors.NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public NotificationsPresenter_Factory(
      Provider<NotificationsMvp.View> viewProvider,
      Provider<Interactors.NotificationsInteractor> notificationsInteractorProvider,
      Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.friendRequestInteractorProvider = friendRequestInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Delegates to the static method so both entry points build the presenter the same way.
    return provideInstance(viewProvider, notificationsInteractorProvider, friendRequestInteractorProvider, rxSchedulersProvider);
  }

  public static NotificationsPresenter provideInstance(
      Provider<NotificationsMvp.View> viewProvider,
      Provider<Interactors.NotificationsInteractor> notificationsInteractorProvider,
      Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Arguments are evaluated left to right: view, notifications interactor, friend-request
    // interactor, then schedulers; an exception from any provider stops the rest and no presenter
    // is created.
    return new NotificationsPresenter(viewProvider.get(), notificationsInteractorProvider.get(), friendRequestInteractorProvider.get(), rxSchedulersProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<NotificationsMvp.View> viewProvider,
      Provider<Interactors.NotificationsInteractor> notificationsInteractorProvider,
      Provider<Interactors.FriendRequestInteractor> friendRequestInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new NotificationsPresenter_Factory(viewProvider, notificationsInteractorProvider, friendRequestInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Constructs directly from supplied values, without provider lookup or null checks.
   */
  public static NotificationsPresenter newNotificationsPresenter(NotificationsMvp.View view,
      Interactors.NotificationsInteractor notificationsInteractor,
      Interactors.FriendRequestInteractor friendRequestInteractor,
      RxSchedulers rxSchedulers) {
    return new NotificationsPresenter(view, notificationsInteractor, friendRequestInteractor, rxSchedulers);
  }
}
