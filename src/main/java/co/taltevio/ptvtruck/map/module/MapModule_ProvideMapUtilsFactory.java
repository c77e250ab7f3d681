/*
 * Dagger factory for TruckMapUtils that delegates to MapModule.provideMapUtils and rejects a null
 * result.
 */
package co.taltevio.ptvtruck.map.module;

import co.taltevio.ptvtruck.map.utils.TruckMapUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvideMapUtilsFactory implements Factory<TruckMapUtils> {
  private final MapModule module;

  public MapModule_ProvideMapUtilsFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public TruckMapUtils get() {
    // This factory keeps no instance, so each call builds a new TruckMapUtils. Any single shared
    // instance has to come from whatever holds this factory.
    return provideInstance(module);
  }

  public static TruckMapUtils provideInstance(MapModule module) {
    return proxyProvideMapUtils(module);
  }

  public static MapModule_ProvideMapUtilsFactory create(MapModule module) {
    return new MapModule_ProvideMapUtilsFactory(module);
  }

  public static TruckMapUtils proxyProvideMapUtils(MapModule instance) {
    // A null from provideMapUtils throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMapUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
