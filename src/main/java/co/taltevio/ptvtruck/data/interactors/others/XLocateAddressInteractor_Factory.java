/*
 * Supplies XLocateAddressInteractor objects through Dagger's Factory contract from a single
 * XLocateService provider rather than ApiService. The service is pulled only when get runs, and
 * get forwards to provideInstance, so each call builds a new interactor around whatever instance
 * the provider returns.
 */
package co.taltevio.ptvtruck.data.interactors.others;

import co.taltevio.ptvtruck.api.XLocateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XLocateAddressInteractor_Factory implements Factory<XLocateAddressInteractor> {
  private final Provider<XLocateService> xLocateServiceProvider;

  public XLocateAddressInteractor_Factory(Provider<XLocateService> xLocateServiceProvider) {
    this.xLocateServiceProvider = xLocateServiceProvider;
  }

  @Override
  public XLocateAddressInteractor get() {
    return provideInstance(xLocateServiceProvider);
  }

  /**
   * Wraps the provider without reading it; nothing is resolved until get is called.
   */
  public static XLocateAddressInteractor_Factory create(
      Provider<XLocateService> xLocateServiceProvider) {
    return new XLocateAddressInteractor_Factory(xLocateServiceProvider);
  }

  /**
   * For callers that already hold an XLocateService; no provider lookup takes place.
   */
  public static XLocateAddressInteractor newXLocateAddressInteractor(
      XLocateService xLocateService) {
    return new XLocateAddressInteractor(xLocateService);
  }

  public static XLocateAddressInteractor provideInstance(
      Provider<XLocateService> xLocateServiceProvider) {
    return new XLocateAddressInteractor(xLocateServiceProvider.get());
  }
}
