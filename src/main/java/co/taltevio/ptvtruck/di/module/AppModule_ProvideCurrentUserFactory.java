/*
 * Exposes AppModule.provideCurrentUser as a Factory with no dependencies. get leads through
 * provideInstance to proxyProvideCurrentUser, which calls the module and rejects a null user.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.data.managers.user.AuthorizedUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCurrentUserFactory implements Factory<AuthorizedUser> {
  private final AppModule module;

  public AppModule_ProvideCurrentUserFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AuthorizedUser get() {
    // Each call runs the module method again, and that method builds a new CurrentUser. This class
    // does not keep a shared instance.
    return provideInstance(module);
  }

  public static AppModule_ProvideCurrentUserFactory create(AppModule module) {
    return new AppModule_ProvideCurrentUserFactory(module);
  }

  public static AuthorizedUser provideInstance(AppModule module) {
    return proxyProvideCurrentUser(module);
  }

  public static AuthorizedUser proxyProvideCurrentUser(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCurrentUser(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
