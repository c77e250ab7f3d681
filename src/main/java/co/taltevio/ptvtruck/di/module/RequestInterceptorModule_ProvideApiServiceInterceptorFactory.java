/*
 * Supplies a RequestInterceptor by calling provideApiServiceInterceptor on the held
 * RequestInterceptorModule. get leads to provideInstance, then to the proxy, which performs the
 * non-null check; the factory stores only the module and reads it on each call, so it caches no
 * interceptor.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.network.interceptors.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestInterceptorModule_ProvideApiServiceInterceptorFactory implements Factory<RequestInterceptor> {
  private final RequestInterceptorModule module;

  public RequestInterceptorModule_ProvideApiServiceInterceptorFactory(
      RequestInterceptorModule module) {
    this.module = module;
  }

  public static RequestInterceptorModule_ProvideApiServiceInterceptorFactory create(
      RequestInterceptorModule module) {
    return new RequestInterceptorModule_ProvideApiServiceInterceptorFactory(module);
  }

  public static RequestInterceptor provideInstance(RequestInterceptorModule module) {
    return proxyProvideApiServiceInterceptor(module);
  }

  public static RequestInterceptor proxyProvideApiServiceInterceptor(
      RequestInterceptorModule instance) {
    // A null interceptor from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideApiServiceInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RequestInterceptor get() {
    return provideInstance(module);
  }
}
