/*
 * Dagger Factory that produces an ApiService. It takes a client, an endpoint, a
 * RequestInterceptor, a callback executor, a converter factory and a context from their Providers
 * and passes them to ApiModule.provideApiService. get delegates to the static provideInstance,
 * which resolves all six Providers at call time. create wraps the module and Providers in a new
 * factory. proxyProvideApiService performs the module call and refuses a null result.
 */
package co.taltevio.ptvtruck.di.module;

import android.content.Context;

import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.models.Endpoint;
import co.taltevio.ptvtruck.network.interceptors.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
    private final ApiModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Endpoint> endpointProvider;
    private final Provider<RequestInterceptor> requestInterceptorProvider;
    private final Provider<Executor> callbackExecutorProvider;
    private final Provider<Converter.Factory> converterProvider;
    private final Provider<Context> contextProvider;

    /**
     * Only stores the module and the six Providers; nothing is resolved until get is called.
     */
    public ApiModule_ProvideApiServiceFactory(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Endpoint> endpointProvider, Provider<RequestInterceptor> requestInterceptorProvider, Provider<Executor> callbackExecutorProvider, Provider<Converter.Factory> converterProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.endpointProvider = endpointProvider;
        this.requestInterceptorProvider = requestInterceptorProvider;
        this.callbackExecutorProvider = callbackExecutorProvider;
        this.converterProvider = converterProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ApiService get() {
        // Builds a new ApiService on every call and keeps no instance between calls.
        return provideInstance(module, clientProvider, endpointProvider, requestInterceptorProvider, callbackExecutorProvider, converterProvider, contextProvider);
    }

    public static ApiService provideInstance(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Endpoint> endpointProvider, Provider<RequestInterceptor> requestInterceptorProvider, Provider<Executor> callbackExecutorProvider, Provider<Converter.Factory> converterProvider, Provider<Context> contextProvider) {
        // Provider values are passed in the order provideApiService declares: client, endpoint,
        // interceptor, callback executor, converter factory, context. Any of these Providers may
        // throw while resolving.
        return proxyProvideApiService(module, clientProvider.get(), endpointProvider.get(), requestInterceptorProvider.get(), callbackExecutorProvider.get(), converterProvider.get(), contextProvider.get());
    }

    public static ApiModule_ProvideApiServiceFactory create(ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Endpoint> endpointProvider, Provider<RequestInterceptor> requestInterceptorProvider, Provider<Executor> callbackExecutorProvider, Provider<Converter.Factory> converterProvider, Provider<Context> contextProvider) {
        return new ApiModule_ProvideApiServiceFactory(module, clientProvider, endpointProvider, requestInterceptorProvider, callbackExecutorProvider, converterProvider, contextProvider);
    }

    public static ApiService proxyProvideApiService(ApiModule instance, OkHttpClient client, Endpoint endpoint, RequestInterceptor interceptor, Executor callbackExecutor, Converter.Factory converterFactory, Context context) {
        // A null return from provideApiService causes a NullPointerException with this message
        // rather than injecting null into dependents.
        return Preconditions.checkNotNull(instance.provideApiService(client, endpoint, interceptor, callbackExecutor, converterFactory, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
