/*
 * Dagger factory that turns LocationModule's provider method into a Factory<TruckLocationManager>.
 * get resolves a Context from its provider, hands it to the module, and rejects a null result.
 */
package co.taltevio.ptvtruck.location.module;

import android.content.Context;

import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationManagerFactory implements Factory<TruckLocationManager> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationManagerFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TruckLocationManager get() {
    return provideInstance(module, contextProvider);
  }

  public static TruckLocationManager provideInstance(LocationModule module, Provider<Context> contextProvider) {
    // The Context is fetched from its provider on each call. Singleton scoping is applied by
    // whoever wraps this factory.
    return proxyProvideLocationManager(module, contextProvider.get());
  }

  public static LocationModule_ProvideLocationManagerFactory create(LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static TruckLocationManager proxyProvideLocationManager(LocationModule instance, Context context) {
    // A null from the module fails fast here with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideLocationManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
