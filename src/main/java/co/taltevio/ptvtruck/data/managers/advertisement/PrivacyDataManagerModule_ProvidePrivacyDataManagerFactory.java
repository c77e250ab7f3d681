/*
 * Supplies a PrivacyDataManager for Dagger by delegating to
 * PrivacyDataManagerModule.providePrivacyDataManager with a TruckLocationManager. get() passes the
 * stored module and location provider to provideInstance. provideInstance resolves the location
 * manager and hands it to proxyProvidePrivacyDataManager. The module decides what object is built;
 * this class only routes the arguments and checks the result.
 */
package co.taltevio.ptvtruck.data.managers.advertisement;

import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivacyDataManagerModule_ProvidePrivacyDataManagerFactory implements Factory<PrivacyDataManager> {
  private final PrivacyDataManagerModule module;

  private final Provider<TruckLocationManager> truckLocationManagerProvider;

  public PrivacyDataManagerModule_ProvidePrivacyDataManagerFactory(PrivacyDataManagerModule module,
      Provider<TruckLocationManager> truckLocationManagerProvider) {
    this.module = module;
    this.truckLocationManagerProvider = truckLocationManagerProvider;
  }

  @Override
  public PrivacyDataManager get() {
    return provideInstance(module, truckLocationManagerProvider);
  }

  public static PrivacyDataManagerModule_ProvidePrivacyDataManagerFactory create(
      PrivacyDataManagerModule module,
      Provider<TruckLocationManager> truckLocationManagerProvider) {
    return new PrivacyDataManagerModule_ProvidePrivacyDataManagerFactory(module, truckLocationManagerProvider);
  }

  public static PrivacyDataManager provideInstance(PrivacyDataManagerModule module,
      Provider<TruckLocationManager> truckLocationManagerProvider) {
    // The TruckLocationManager is resolved on every call rather than once at construction.
    return proxyProvidePrivacyDataManager(module, truckLocationManagerProvider.get());
  }

  public static PrivacyDataManager proxyProvidePrivacyDataManager(
      PrivacyDataManagerModule instance, TruckLocationManager truckLocationManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so get() never hands back null.
    return Preconditions.checkNotNull(instance.providePrivacyDataManager(truckLocationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
