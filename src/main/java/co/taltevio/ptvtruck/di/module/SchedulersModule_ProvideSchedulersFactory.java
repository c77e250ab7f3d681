/*
 * Supplies RxSchedulers from the module's provideSchedulers method, which takes no dependencies.
 * get reaches that method through provideInstance and the proxy method.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulersModule_ProvideSchedulersFactory implements Factory<RxSchedulers> {
  /**
   * The module whose provideSchedulers is called on every get; the factory keeps no result.
   */
  private final SchedulersModule module;

  public SchedulersModule_ProvideSchedulersFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    return provideInstance(module);
  }

  public static SchedulersModule_ProvideSchedulersFactory create(SchedulersModule module) {
    return new SchedulersModule_ProvideSchedulersFactory(module);
  }

  public static RxSchedulers provideInstance(SchedulersModule module) {
    return proxyProvideSchedulers(module);
  }

  public static RxSchedulers proxyProvideSchedulers(SchedulersModule instance) {
    // A null from provideSchedulers throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
