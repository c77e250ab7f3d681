/*
 * Fills the presenter field of a NotificationsFragment: injectMembers takes one presenter from the
 * provider on each call and hands it to injectPresenter, which writes the field directly.
 */
package co.taltevio.ptvtruck.ui.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<NotificationsMvp.Presenter> presenterProvider;

  public NotificationsFragment_MembersInjector(Provider<NotificationsMvp.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<NotificationsMvp.Presenter> presenterProvider) {
    return new NotificationsFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(NotificationsFragment instance,
      NotificationsMvp.Presenter presenter) {
    // Direct assignment from another class means the fragment's presenter field cannot be private;
    // any value already in the field is overwritten.
    instance.presenter = presenter;
  }
}
