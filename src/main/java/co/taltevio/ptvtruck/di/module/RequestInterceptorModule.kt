/*
 * Supplies one RequestInterceptor and one XLocateRequestInterceptor per component, each built with
 * its no-argument constructor and shared by everything that injects it.
 */
package co.taltevio.ptvtruck.di.module

import co.taltevio.ptvtruck.network.interceptors.RequestInterceptor
import co.taltevio.ptvtruck.network.interceptors.XLocateRequestInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RequestInterceptorModule {

    @Provides
    @Singleton
    fun provideApiServiceInterceptor(): RequestInterceptor {
        return RequestInterceptor()
    }

    /**
     * This binding has a distinct type, so it can be injected apart from the general
     * RequestInterceptor.
     */
    @Provides
    @Singleton
    fun provideXLocateServiceInterceptor(): XLocateRequestInterceptor {
        return XLocateRequestInterceptor()
    }

}
