/*
 * Supplies the network timeout as an Integer by calling provideNetworkTimeout on the held
 * HostModule.
 */
package co.taltevio.ptvtruck.di.module;

import dagger.internal.Factory;

public final class HostModule_ProvideNetworkTimeoutFactory implements Factory<Integer> {
  private final HostModule module;

  public HostModule_ProvideNetworkTimeoutFactory(HostModule module) {
    this.module = module;
  }

  public static HostModule_ProvideNetworkTimeoutFactory create(HostModule module) {
    return new HostModule_ProvideNetworkTimeoutFactory(module);
  }

  public static Integer provideInstance(HostModule module) {
    return proxyProvideNetworkTimeout(module);
  }

  /**
   * The module returns a primitive int, which cannot be null, so there is no checkNotNull;
   * provideInstance autoboxes it to Integer.
   */
  public static int proxyProvideNetworkTimeout(HostModule instance) {
    return instance.provideNetworkTimeout();
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }
}
