/*
 * Supplies an Endpoint from provideTruckEndpoint on the stored HostModule; get calls
 * provideInstance, which calls the proxy, where a null result throws NullPointerException.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.models.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostModule_ProvideTruckEndpointFactory implements Factory<Endpoint> {
  private final HostModule module;

  public HostModule_ProvideTruckEndpointFactory(HostModule module) {
    this.module = module;
  }

  public static HostModule_ProvideTruckEndpointFactory create(HostModule module) {
    return new HostModule_ProvideTruckEndpointFactory(module);
  }

  public static Endpoint provideInstance(HostModule module) {
    return proxyProvideTruckEndpoint(module);
  }

  public static Endpoint proxyProvideTruckEndpoint(HostModule instance) {
    return Preconditions.checkNotNull(instance.provideTruckEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No caching happens here: every get call invokes provideTruckEndpoint on the module again, so
   * repeated injections see whatever that method returns each time.
   */
  @Override
  public Endpoint get() {
    return provideInstance(module);
  }
}
