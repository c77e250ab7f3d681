/*
 * Dagger Factory that produces an AdvertisementService. It takes a client, an endpoint, a
 * converter factory and a context from their Providers and passes them to
 * ApiModule.provideAdvertisementService. get delegates to the static provideInstance, which
 * resolves each Provider. create builds the factory from the module and Providers.
 * proxyProvideAdvertisementService makes the actual module call and rejects a null result.
 */
package co.taltevio.ptvtruck.di.module;

import android.content.Context;

import co.taltevio.ptvtruck.api.AdvertisementService;
import co.taltevio.ptvtruck.models.Endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class ApiModule_ProvideAdvertisementServiceFactory implements Factory<AdvertisementService> {
    private final ApiModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Endpoint> endpointProvider;
    private final Provider<Converter.Factory> converterProvider;
    private final Provider<Context> contextProvider;

    public ApiModule_ProvideAdvertisementServiceFactory(ApiModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<Endpoint> endpointProvider,
            Provider<Converter.Factory> converterProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.endpointProvider = endpointProvider;
        this.converterProvider = converterProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AdvertisementService get() {
        return provideInstance(module, clientProvider, endpointProvider, converterProvider,
                contextProvider);
    }

    public static AdvertisementService provideInstance(ApiModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<Endpoint> endpointProvider,
            Provider<Converter.Factory> converterProvider,
            Provider<Context> contextProvider) {
        // Providers are resolved in parameter order: client, endpoint, converter factory, context.
        // Each value is passed straight to the module method.
        return proxyProvideAdvertisementService(module, clientProvider.get(),
                endpointProvider.get(), converterProvider.get(), contextProvider.get());
    }

    public static ApiModule_ProvideAdvertisementServiceFactory create(ApiModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<Endpoint> endpointProvider,
            Provider<Converter.Factory> converterProvider,
            Provider<Context> contextProvider) {
        return new ApiModule_ProvideAdvertisementServiceFactory(module, clientProvider,
                endpointProvider, converterProvider, contextProvider);
    }

    public static AdvertisementService proxyProvideAdvertisementService(ApiModule instance,
            OkHttpClient client,
            Endpoint endpoint,
            Converter.Factory converterFactory,
            Context context) {
        // If the module returns null, checkNotNull throws NullPointerException with this message,
        // because the binding is not declared @Nullable.
        return Preconditions.checkNotNull(instance.provideAdvertisementService(client, endpoint, converterFactory, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
