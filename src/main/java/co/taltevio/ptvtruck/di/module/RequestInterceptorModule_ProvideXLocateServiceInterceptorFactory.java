/*
 * Supplies an XLocateRequestInterceptor, bound under its own type distinct from the
 * RequestInterceptor binding, by calling provideXLocateServiceInterceptor on the held
 * RequestInterceptorModule. Calls go through get, provideInstance, then the proxy, which throws
 * NullPointerException if the module returns null.
 */
package co.taltevio.ptvtruck.di.module;

import co.taltevio.ptvtruck.network.interceptors.XLocateRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestInterceptorModule_ProvideXLocateServiceInterceptorFactory implements Factory<XLocateRequestInterceptor> {
  private final RequestInterceptorModule module;

  public RequestInterceptorModule_ProvideXLocateServiceInterceptorFactory(
      RequestInterceptorModule module) {
    this.module = module;
  }

  public static RequestInterceptorModule_ProvideXLocateServiceInterceptorFactory create(
      RequestInterceptorModule module) {
    return new RequestInterceptorModule_ProvideXLocateServiceInterceptorFactory(module);
  }

  public static XLocateRequestInterceptor provideInstance(RequestInterceptorModule module) {
    return proxyProvideXLocateServiceInterceptor(module);
  }

  public static XLocateRequestInterceptor proxyProvideXLocateServiceInterceptor(
      RequestInterceptorModule instance) {
    return Preconditions.checkNotNull(instance.provideXLocateServiceInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call reaches the module again, since nothing here caches the interceptor.
   */
  @Override
  public XLocateRequestInterceptor get() {
    return provideInstance(module);
  }
}
