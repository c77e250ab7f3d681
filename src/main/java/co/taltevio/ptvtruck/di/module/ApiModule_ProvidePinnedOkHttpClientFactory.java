/*
 * Supplies a second OkHttpClient binding, which ApiModule.providePinnedOkHttpClient builds from
 * Android Resources, a timeout in seconds and a Dispatcher. The call chain matches the plain
 * client factory. get hands the providers to provideInstance, which resolves them and passes the
 * values to proxyProvidePinnedOkHttpClient, where the module builds the client and a null result
 * is rejected. Each get resolves every provider again, and nothing is held between calls.
 */
package co.taltevio.ptvtruck.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePinnedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Resources is the one input this factory has beyond the plain client factory, and it is passed
   * straight to the module method.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<Integer> networkTimeoutSecondsProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public ApiModule_ProvidePinnedOkHttpClientFactory(
      ApiModule module,
      Provider<Resources> resourcesProvider,
      Provider<Integer> networkTimeoutSecondsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.networkTimeoutSecondsProvider = networkTimeoutSecondsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(
        module, resourcesProvider, networkTimeoutSecondsProvider, dispatcherProvider);
  }

  public static ApiModule_ProvidePinnedOkHttpClientFactory create(
      ApiModule module,
      Provider<Resources> resourcesProvider,
      Provider<Integer> networkTimeoutSecondsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new ApiModule_ProvidePinnedOkHttpClientFactory(
        module, resourcesProvider, networkTimeoutSecondsProvider, dispatcherProvider);
  }

  public static OkHttpClient provideInstance(
      ApiModule module,
      Provider<Resources> resourcesProvider,
      Provider<Integer> networkTimeoutSecondsProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // Resolves Resources first, then the timeout, then the dispatcher, matching the module
    // method's parameter order. A failure in an earlier provider skips the later ones.
    return proxyProvidePinnedOkHttpClient(
        module,
        resourcesProvider.get(),
        networkTimeoutSecondsProvider.get(),
        dispatcherProvider.get());
  }

  public static OkHttpClient proxyProvidePinnedOkHttpClient(
      ApiModule instance, Resources resources, Integer networkTimeoutSeconds, Dispatcher dispatcher) {
    // Throws a NullPointerException with the message below when the module returns null, instead
    // of injecting null.
    return Preconditions.checkNotNull(
        instance
            .providePinnedOkHttpClient(
                resources, networkTimeoutSeconds, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
