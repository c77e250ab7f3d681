/*
 * Supplies an Endpoint by calling provideAdvertisementEndpoint on the held HostModule. get,
 * provideInstance and the proxy run in that order, and the proxy's checkNotNull throws
 * NullPointerException when the module returns null.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.models.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostModule_ProvideAdvertisementEndpointFactory implements Factory<Endpoint> {
  private final HostModule module;

  public HostModule_ProvideAdvertisementEndpointFactory(HostModule module) {
    this.module = module;
  }

  public static HostModule_ProvideAdvertisementEndpointFactory create(HostModule module) {
    return new HostModule_ProvideAdvertisementEndpointFactory(module);
  }

  public static Endpoint provideInstance(HostModule module) {
    return proxyProvideAdvertisementEndpoint(module);
  }

  public static Endpoint proxyProvideAdvertisementEndpoint(HostModule instance) {
    return Preconditions.checkNotNull(instance.provideAdvertisementEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does not cache: several injections of this binding each call provideAdvertisementEndpoint
   * again.
   */
  @Override
  public Endpoint get() {
    return provideInstance(module);
  }
}
