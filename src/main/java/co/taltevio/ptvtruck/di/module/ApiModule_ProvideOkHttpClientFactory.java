/*
 * Supplies an OkHttpClient by reading a timeout in seconds and a Dispatcher from providers and
 * passing both to ApiModule.provideOkHttpClient. get delegates to provideInstance, which unwraps
 * the providers, and that calls proxyProvideOkHttpClient, which calls the module and rejects a
 * null client. Nothing is cached here, so each get asks the module again.
 */
package co.taltevio.ptvtruck.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * A boxed Integer, passed unchanged to the module method, which also takes an Integer.
   */
  private final Provider<Integer> networkTimeoutSecondsProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      ApiModule module,
      Provider<Integer> networkTimeoutSecondsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.networkTimeoutSecondsProvider = networkTimeoutSecondsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, networkTimeoutSecondsProvider, dispatcherProvider);
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      ApiModule module,
      Provider<Integer> networkTimeoutSecondsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(
        module, networkTimeoutSecondsProvider, dispatcherProvider);
  }

  public static OkHttpClient provideInstance(
      ApiModule module,
      Provider<Integer> networkTimeoutSecondsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return proxyProvideOkHttpClient(
        module, networkTimeoutSecondsProvider.get(), dispatcherProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      ApiModule instance, Integer networkTimeoutSeconds, Dispatcher dispatcher) {
    // A null client from the module throws a NullPointerException with the message below, so null
    // is never injected.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(networkTimeoutSeconds, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
