/*
 * Builds the XLocateService binding by passing six resolved inputs to
 * ApiModule.provideXLocateService: a client, an endpoint, an XLocateRequestInterceptor, a callback
 * Executor, a Retrofit converter factory and a Context. The path is get to provideInstance, which
 * calls each provider's get, and then to proxyProvideXLocateService, which calls the module and
 * refuses a null service. The factory holds only the module and the providers, so each get
 * resolves every input again and returns a new result from the module.
 */
package co.taltevio.ptvtruck.di.module;

import android.content.Context;

import co.taltevio.ptvtruck.api.XLocateService;
import co.taltevio.ptvtruck.models.Endpoint;
import co.taltevio.ptvtruck.network.interceptors.XLocateRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ApiModule_ProvideXLocateServiceFactory implements Factory<XLocateService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Endpoint> endpointProvider;

  /**
   * The interceptor is the input that sets this factory apart from the GoogleService one. It is
   * resolved and passed between the endpoint and the callback executor.
   */
  private final Provider<XLocateRequestInterceptor> requestInterceptorProvider;

  private final Provider<Executor> callbackExecutorProvider;

  private final Provider<Converter.Factory> converterProvider;

  private final Provider<Context> contextProvider;

  /**
   * No provider is called here; the first resolution happens in get.
   */
  public ApiModule_ProvideXLocateServiceFactory(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Endpoint> endpointProvider,
      Provider<XLocateRequestInterceptor> requestInterceptorProvider,
      Provider<Executor> callbackExecutorProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.endpointProvider = endpointProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
    this.converterProvider = converterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public XLocateService get() {
    return provideInstance(
        module,
        clientProvider,
        endpointProvider,
        requestInterceptorProvider,
        callbackExecutorProvider,
        converterProvider,
        contextProvider);
  }

  /**
   * Every parameter has a distinct provider type, so a misplaced argument fails to compile rather
   * than wiring the wrong dependency.
   */
  public static ApiModule_ProvideXLocateServiceFactory create(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Endpoint> endpointProvider,
      Provider<XLocateRequestInterceptor> requestInterceptorProvider,
      Provider<Executor> callbackExecutorProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideXLocateServiceFactory(
        module,
        clientProvider,
        endpointProvider,
        requestInterceptorProvider,
        callbackExecutorProvider,
        converterProvider,
        contextProvider);
  }

  public static XLocateService provideInstance(
      ApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Endpoint> endpointProvider,
      Provider<XLocateRequestInterceptor> requestInterceptorProvider,
      Provider<Executor> callbackExecutorProvider,
      Provider<Converter.Factory> converterProvider,
      Provider<Context> contextProvider) {
    // Calls the six providers in parameter order. If one throws, the later ones are not resolved
    // and no service is built.
    return proxyProvideXLocateService(
        module,
        clientProvider.get(),
        endpointProvider.get(),
        requestInterceptorProvider.get(),
        callbackExecutorProvider.get(),
        converterProvider.get(),
        contextProvider.get());
  }

  public static XLocateService proxyProvideXLocateService(
      ApiModule instance,
      OkHttpClient client,
      Endpoint endpoint,
      XLocateRequestInterceptor requestInterceptor,
      Executor callbackExecutor,
      Converter.Factory converterFactory,
      Context context) {
    // A null result from the module becomes a NullPointerException with the message below, because
    // the binding is not declared nullable.
    return Preconditions.checkNotNull(
        instance
            .provideXLocateService(
                client, endpoint, requestInterceptor, callbackExecutor, converterFactory, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
