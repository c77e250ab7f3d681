/*
 * Yields the NotificationsMvp.Presenter binding by resolving a NotificationsPresenter and passing
 * it through NotificationsModule.providePresenter. get() delegates to the static provideInstance,
 * which resolves the presenter and then calls proxyProvidePresenter to invoke the module and
 * reject null.
 */
package co.taltevio.ptvtruck.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvidePresenterFactory implements Factory<NotificationsMvp.Presenter> {
  private final NotificationsModule module;

  private final Provider<NotificationsPresenter> presenterProvider;

  public NotificationsModule_ProvidePresenterFactory(
      NotificationsModule module,
      Provider<NotificationsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationsMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static NotificationsMvp.Presenter provideInstance(
      NotificationsModule module,
      Provider<NotificationsPresenter> presenterProvider) {
    // The provider is queried on every call, so repeated get() calls receive whatever that
    // provider yields each time.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static NotificationsModule_ProvidePresenterFactory create(
      NotificationsModule module,
      Provider<NotificationsPresenter> presenterProvider) {
    return new NotificationsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static NotificationsMvp.Presenter proxyProvidePresenter(
      NotificationsModule instance,
      NotificationsPresenter presenter) {
    // A null from the module's providePresenter raises NullPointerException with this message,
    // because that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
