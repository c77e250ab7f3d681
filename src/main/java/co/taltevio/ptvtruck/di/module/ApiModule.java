/*
 * Dagger module that builds the HTTP stack. It provides two singleton OkHttpClient bindings told
 * apart by ClientType qualifiers: a plain one and one pinned to a bundled server certificate. On
 * top of these it builds four singleton Retrofit services. Each service copies a base client with
 * newBuilder, adds its own network interceptor where it has one, then adds the Chuck inspector.
 * The result is wrapped in Retrofit with the injected converter factory and the RxJava2 call
 * adapter. The injected timeout and Dispatcher bindings are passed to both base clients.
 */
package co.taltevio.ptvtruck.di.module;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.api.AdvertisementService;
import co.taltevio.ptvtruck.api.ApiService;
import co.taltevio.ptvtruck.api.GoogleService;
import co.taltevio.ptvtruck.api.XLocateService;
import co.taltevio.ptvtruck.data.network.PinnableClientBuilder;
import co.taltevio.ptvtruck.di.annotations.ClientType;
import co.taltevio.ptvtruck.models.Endpoint;
import co.taltevio.ptvtruck.network.interceptors.RequestInterceptor;
import co.taltevio.ptvtruck.network.interceptors.XLocateRequestInterceptor;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import timber.log.Timber;

@dagger.Module
public class ApiModule {

    @NonNull private HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> Timber.tag("api_tag").d(message));

    /**
     * Chuck is added as a network interceptor. Network interceptors run in the order they are
     * added, so Chuck sees each request after any interceptor added earlier has changed it.
     */
    private OkHttpClient.Builder addLoggingInterceptors(OkHttpClient.Builder builder, Context context) {
        // Chuck
        builder.addNetworkInterceptor(new ChuckInterceptor(context));
        return builder;
    }

    @NonNull
    private OkHttpClient createOkHttpClient(OkHttpClient.Builder httpClientBuilder, Integer timeout, @NonNull Dispatcher dispatcher) {
        httpClientBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(timeout, TimeUnit.SECONDS);
        httpClientBuilder.dispatcher(dispatcher);
        return httpClientBuilder.build();
    }

    @Provides
    @Singleton
    public AdvertisementService provideAdvertisementService(@ClientType.UnAuthorizedClient @NonNull OkHttpClient client, @Named("AdvertisementEndpoint") @NonNull Endpoint endpoint,
                                                            @NonNull Converter.Factory converterFactory, @NonNull Context context) {
        // Built on the unpinned client with no request interceptor and no callback executor set.
        OkHttpClient.Builder builder = addLoggingInterceptors(client.newBuilder(), context);

        return new Retrofit.Builder()
                .baseUrl(endpoint.getUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build()
                .create(AdvertisementService.class);
    }

    @Provides
    @Singleton
    public ApiService provideApiService(@ClientType.UnAuthorizedClient OkHttpClient client, @Named("TruckEndpoint") @NonNull Endpoint endpoint,
                                        @NonNull RequestInterceptor interceptor, @NonNull Executor callbackExecutor,
                                        @NonNull Converter.Factory converterFactory, @NonNull Context context) {
        // newBuilder copies the singleton client's settings, so the RequestInterceptor is added
        // only to this service's client and not to the shared one.
        OkHttpClient.Builder builder = client.newBuilder().addNetworkInterceptor(interceptor);
        builder = addLoggingInterceptors(builder, context);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(endpoint.getUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build());

        retrofitBuilder.callbackExecutor(callbackExecutor);

        return retrofitBuilder.build().create(ApiService.class);
    }

    @Provides
    @Singleton
    public GoogleService provideGoogleService(@ClientType.UnAuthorizedClient @NonNull OkHttpClient client, @Named("GoogleEndpoint") @NonNull Endpoint endpoint,
                                              @Nullable Executor callbackExecutor,
                                              @NonNull Converter.Factory converterFactory, @NonNull Context context) {
        OkHttpClient.Builder builder = addLoggingInterceptors(client.newBuilder(), context);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(endpoint.getUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build());

        if (callbackExecutor != null) {
            retrofitBuilder.callbackExecutor(callbackExecutor);
        }

        return retrofitBuilder.build().create(GoogleService.class);
    }

    @Provides
    @ClientType.UnAuthorizedClient
    @Singleton
    @NonNull
    public OkHttpClient provideOkHttpClient(Integer timeout, @NonNull Dispatcher dispatcher) {
        return createOkHttpClient(new OkHttpClient.Builder(), timeout, dispatcher);
    }

    @Provides
    @ClientType.AuthorizedClient
    @Singleton
    @NonNull
    public OkHttpClient providePinnedOkHttpClient(Resources resources, Integer timeout, @NonNull Dispatcher dispatcher) {
        try {
            return createOkHttpClient(new PinnableClientBuilder()
                    .pinServerCertificates(resources, R.raw.server_cert, "testing".toCharArray(), "BKS").builder(),
                    timeout, dispatcher);
        } catch (Exception e) {
            throw new IllegalStateException("Retrofit Client could not be created.", e);
        }
    }

    @Provides
    @Singleton
    public XLocateService provideXLocateService(@ClientType.AuthorizedClient OkHttpClient client, @Named("XLocateEndpoint") @NonNull Endpoint endpoint,
                                                @NonNull XLocateRequestInterceptor interceptor, @NonNull Executor callbackExecutor,
                                                @NonNull Converter.Factory converterFactory, @NonNull Context context) {
        OkHttpClient.Builder builder = client.newBuilder().addNetworkInterceptor(interceptor);
        builder = addLoggingInterceptors(builder, context);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(endpoint.getUrl())
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build());

        retrofitBuilder.callbackExecutor(callbackExecutor);

        return retrofitBuilder.build().create(XLocateService.class);
    }
}
