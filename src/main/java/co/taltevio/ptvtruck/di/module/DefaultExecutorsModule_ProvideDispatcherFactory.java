/*
 * Produces the OkHttp Dispatcher binding from the held DefaultExecutorsModule. get hands the
 * module to provideInstance, which calls the proxy; the proxy invokes provideDispatcher and
 * rejects a null result.
 */
package co.taltevio.ptvtruck.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

public final class DefaultExecutorsModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  private final DefaultExecutorsModule module;

  public DefaultExecutorsModule_ProvideDispatcherFactory(DefaultExecutorsModule module) {
    this.module = module;
  }

  public static DefaultExecutorsModule_ProvideDispatcherFactory create(
      DefaultExecutorsModule module) {
    return new DefaultExecutorsModule_ProvideDispatcherFactory(module);
  }

  public static Dispatcher provideInstance(DefaultExecutorsModule module) {
    return proxyProvideDispatcher(module);
  }

  public static Dispatcher proxyProvideDispatcher(DefaultExecutorsModule instance) {
    return Preconditions.checkNotNull(instance.provideDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Not cached here: each call reaches provideDispatcher, which itself returns a new Dispatcher
   * each time.
   */
  @Override
  public Dispatcher get() {
    return provideInstance(module);
  }
}
