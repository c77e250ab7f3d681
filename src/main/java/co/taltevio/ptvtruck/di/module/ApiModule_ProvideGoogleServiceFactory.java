/*
 * Builds the GoogleService binding for Dagger from five inputs: an OkHttpClient, an Endpoint, a
 * callback Executor, a Retrofit converter factory and a Context. Control runs from get to
 * provideInstance, which turns the providers into values, and then to proxyProvideGoogleService,
 * which hands those values to ApiModule.provideGoogleService. The factory keeps no instance, so
 * every get call resolves all five providers again and asks the module for a new result.
 */
package co.taltevio.ptvtruck.di.module;

import android.content.Context;

import co.taltevio.ptvtruck.api.GoogleService;
import co.taltevio.ptvtruck.models.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ApiModule_ProvideGoogleServiceFactory implements Factory<GoogleService> {
  /**
   * The module's provideGoogleService does the actual construction; this factory only gathers its
   * arguments.
   */
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Endpoint> endpointProvider;

  private final Provider<Executor> callbackExecutorProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public ApiModule_ProvideGoogleServiceFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Endpoint> endpointProvider,
      Provider<Executor> callbackExecutorProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.endpointProvider = endpointProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
    this.converterProvider = converterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleService get() {
    return provideInstance(
        module,
        clientProvider,
        endpointProvider,
        callbackExecutorProvider,
        converterProvider,
        contextProvider);
  }

  public static ApiModule_ProvideGoogleServiceFactory create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Endpoint> endpointProvider,
      Provider<Executor> callbackExecutorProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideGoogleServiceFactory(
        module,
        clientProvider,
        endpointProvider,
        callbackExecutorProvider,
        converterProvider,
        contextProvider);
  }

  /**
   * Resolves the providers in parameter order, client first and context last. If an earlier
   * provider throws, the later ones are never resolved.
   */
  public static GoogleService provideInstance(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Endpoint> endpointProvider,
      Provider<Executor> callbackExecutorProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<Context> contextProvider) {
    return proxyProvideGoogleService(
        module,
        clientProvider.get(),
        endpointProvider.get(),
        callbackExecutorProvider.get(),
        converterProvider.get(),
        contextProvider.get());
  }

  public static GoogleService proxyProvideGoogleService(
      ApiModule instance,
      OkHttpClient client,
      Endpoint endpoint,
      Executor callbackExecutor,
      Converter.Factory converterFactory,
      Context context) {
    // A null result from the module becomes a NullPointerException with this message, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance
            .provideGoogleService(client, endpoint, callbackExecutor, converterFactory, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
