/*
 * Supplies an Endpoint from provideXLocateEndpoint on the held HostModule. Requests go through
 * get, provideInstance, then the proxy, where a null from the module throws NullPointerException
 * with a fixed message.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.models.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stores only the module reference, so each call reaches provideXLocateEndpoint anew.
 */
public final class HostModule_ProvideXLocateEndpointFactory implements Factory<Endpoint> {
  private final HostModule module;

  public HostModule_ProvideXLocateEndpointFactory(HostModule module) {
    this.module = module;
  }

  public static HostModule_ProvideXLocateEndpointFactory create(HostModule module) {
    return new HostModule_ProvideXLocateEndpointFactory(module);
  }

  public static Endpoint provideInstance(HostModule module) {
    return proxyProvideXLocateEndpoint(module);
  }

  public static Endpoint proxyProvideXLocateEndpoint(HostModule instance) {
    return Preconditions.checkNotNull(instance.provideXLocateEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Endpoint get() {
    return provideInstance(module);
  }
}
