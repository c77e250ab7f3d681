/*
 * Exposes AppModule.providesDatabaseManager as a Factory with no dependencies. get passes through
 * provideInstance to proxyProvidesDatabaseManager, which calls the module and throws a
 * NullPointerException if it returns null.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.data.managers.database.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDatabaseManagerFactory implements Factory<DatabaseManager> {
  private final AppModule module;

  public AppModule_ProvidesDatabaseManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DatabaseManager get() {
    // Every call reaches the module method, which builds a new DBFlowDatabaseManager each time it
    // runs.
    return provideInstance(module);
  }

  public static AppModule_ProvidesDatabaseManagerFactory create(AppModule module) {
    return new AppModule_ProvidesDatabaseManagerFactory(module);
  }

  public static DatabaseManager provideInstance(AppModule module) {
    return proxyProvidesDatabaseManager(module);
  }

  public static DatabaseManager proxyProvidesDatabaseManager(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesDatabaseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
