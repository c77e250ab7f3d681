/*
 * Declares two singleton bindings, binding Executor to a MainThreadExecutor and okhttp3.Dispatcher
 * to a fresh Dispatcher.
 */
package co.taltevio.ptvtruck.di.module;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.executors.MainThreadExecutor;

import dagger.Provides;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import okhttp3.Dispatcher;

@dagger.Module
public class DefaultExecutorsModule {

    @Provides
    @Singleton
    @NonNull
    public Executor provideCallbackExecutor() {
        return new MainThreadExecutor();
    }

    @Provides
    @Singleton
    @NonNull
    public Dispatcher provideDispatcher() {
        // Uses OkHttp's default limits of 64 concurrent requests and 5 per host.
        return new Dispatcher();
    }
}
