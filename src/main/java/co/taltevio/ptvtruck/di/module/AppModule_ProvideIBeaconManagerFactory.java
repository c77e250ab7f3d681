/*
 * Supplies the IBeaconManager binding by resolving a PreferencesStore and giving it to
 * AppModule.provideIBeaconManager. get calls provideInstance, which unwraps the provider and
 * passes the store to proxyProvideIBeaconManager. That method calls the module and turns a null
 * result into a NullPointerException.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.data.managers.ble.IBeaconManager;
import co.taltevio.ptvtruck.data.managers.preferences.PreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIBeaconManagerFactory implements Factory<IBeaconManager> {
  private final AppModule module;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  public AppModule_ProvideIBeaconManagerFactory(AppModule module, Provider<PreferencesStore> preferencesStoreProvider) {
    this.module = module;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public IBeaconManager get() {
    // This class holds no instance, so each get resolves the store again and calls the module
    // again.
    return provideInstance(module, preferencesStoreProvider);
  }

  public static AppModule_ProvideIBeaconManagerFactory create(AppModule module, Provider<PreferencesStore> preferencesStoreProvider) {
    return new AppModule_ProvideIBeaconManagerFactory(module, preferencesStoreProvider);
  }

  public static IBeaconManager provideInstance(AppModule module, Provider<PreferencesStore> preferencesStoreProvider) {
    return proxyProvideIBeaconManager(module, preferencesStoreProvider.get());
  }

  public static IBeaconManager proxyProvideIBeaconManager(AppModule instance, PreferencesStore preferencesStore) {
    // The message is passed to Preconditions.checkNotNull and is thrown only when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideIBeaconManager(preferencesStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
