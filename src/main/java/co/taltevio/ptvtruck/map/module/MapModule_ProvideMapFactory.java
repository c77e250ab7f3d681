/*
 * Dagger factory for TruckMap that delegates each request to MapModule.provideMap and rejects a
 * null result.
 */
package co.taltevio.ptvtruck.map.module;

import co.taltevio.ptvtruck.map.interfaces.TruckMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvideMapFactory implements Factory<TruckMap> {
  private final MapModule module;

  public MapModule_ProvideMapFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public TruckMap get() {
    return provideInstance(module);
  }

  public static TruckMap provideInstance(MapModule module) {
    return proxyProvideMap(module);
  }

  public static MapModule_ProvideMapFactory create(MapModule module) {
    return new MapModule_ProvideMapFactory(module);
  }

  public static TruckMap proxyProvideMap(MapModule instance) {
    // A null from provideMap throws NullPointerException with this message. Nothing is cached
    // here, so each get() returns a fresh GoogleMap.
    return Preconditions.checkNotNull(instance.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
