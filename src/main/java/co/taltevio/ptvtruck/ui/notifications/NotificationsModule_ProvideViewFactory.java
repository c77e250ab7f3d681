/*
 * Yields the NotificationsMvp.View held by a NotificationsModule; get() and the static
 * provideInstance both route through proxyProvideView, which calls the module and rejects null.
 */
package co.taltevio.ptvtruck.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsModule_ProvideViewFactory implements Factory<NotificationsMvp.View> {
  private final NotificationsModule module;

  public NotificationsModule_ProvideViewFactory(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public NotificationsMvp.View get() {
    return provideInstance(module);
  }

  public static NotificationsMvp.View provideInstance(NotificationsModule module) {
    return proxyProvideView(module);
  }

  public static NotificationsModule_ProvideViewFactory create(NotificationsModule module) {
    return new NotificationsModule_ProvideViewFactory(module);
  }

  public static NotificationsMvp.View proxyProvideView(NotificationsModule instance) {
    // If the module's provideView returns null, this throws NullPointerException with the message
    // instead of handing null on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
