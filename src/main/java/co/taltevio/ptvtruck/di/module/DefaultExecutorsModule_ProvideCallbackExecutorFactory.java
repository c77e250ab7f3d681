/*
 * Produces the Executor binding by calling provideCallbackExecutor on the held
 * DefaultExecutorsModule. get routes through provideInstance to the proxy method, which adds the
 * null check; the class stores only the module and calls it again on every get, so it never caches
 * an Executor.
 */
package co.taltevio.ptvtruck.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class DefaultExecutorsModule_ProvideCallbackExecutorFactory implements Factory<Executor> {
  private final DefaultExecutorsModule module;

  public DefaultExecutorsModule_ProvideCallbackExecutorFactory(DefaultExecutorsModule module) {
    this.module = module;
  }

  public static DefaultExecutorsModule_ProvideCallbackExecutorFactory create(
      DefaultExecutorsModule module) {
    return new DefaultExecutorsModule_ProvideCallbackExecutorFactory(module);
  }

  public static Executor provideInstance(DefaultExecutorsModule module) {
    return proxyProvideCallbackExecutor(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static Executor proxyProvideCallbackExecutor(DefaultExecutorsModule instance) {
    return Preconditions.checkNotNull(instance.provideCallbackExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Executor get() {
    return provideInstance(module);
  }
}
