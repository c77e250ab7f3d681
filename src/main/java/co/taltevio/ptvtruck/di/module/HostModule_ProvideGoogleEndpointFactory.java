/*
 * Supplies the Endpoint from provideGoogleEndpoint on the stored HostModule, passing from get
 * through provideInstance to the proxy, which throws NullPointerException on a null result.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.models.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the module; get calls provideGoogleEndpoint anew each time, so any sharing depends on
 * that method.
 */
public final class HostModule_ProvideGoogleEndpointFactory implements Factory<Endpoint> {
  private final HostModule module;

  public HostModule_ProvideGoogleEndpointFactory(HostModule module) {
    this.module = module;
  }

  public static HostModule_ProvideGoogleEndpointFactory create(HostModule module) {
    return new HostModule_ProvideGoogleEndpointFactory(module);
  }

  public static Endpoint provideInstance(HostModule module) {
    return proxyProvideGoogleEndpoint(module);
  }

  public static Endpoint proxyProvideGoogleEndpoint(HostModule instance) {
    return Preconditions.checkNotNull(instance.provideGoogleEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Endpoint get() {
    return provideInstance(module);
  }
}
