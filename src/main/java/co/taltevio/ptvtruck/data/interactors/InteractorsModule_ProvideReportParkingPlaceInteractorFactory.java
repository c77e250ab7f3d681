/*
 * Turns a concrete others ReportParkingPlaceInteractor into the
 * Interactors.ReportParkingPlaceInteractor interface type via the module. get() delegates to
 * provideInstance, which reads one value from the provider. The static proxy invokes the module
 * and refuses a null result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.ReportParkingPlaceInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideReportParkingPlaceInteractorFactory implements Factory<Interactors.ReportParkingPlaceInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is queried each time get() runs; this class keeps no result between calls.
   */
  private final Provider<ReportParkingPlaceInteractor> interactorProvider;

  public InteractorsModule_ProvideReportParkingPlaceInteractorFactory(InteractorsModule module,
      Provider<ReportParkingPlaceInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.ReportParkingPlaceInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideReportParkingPlaceInteractorFactory create(
      InteractorsModule module, Provider<ReportParkingPlaceInteractor> interactorProvider) {
    return new InteractorsModule_ProvideReportParkingPlaceInteractorFactory(module, interactorProvider);
  }

  public static Interactors.ReportParkingPlaceInteractor provideInstance(InteractorsModule module,
      Provider<ReportParkingPlaceInteractor> interactorProvider) {
    // One lookup per call: the provider's value is passed straight to the proxy with no checks
    // here.
    return proxyProvideReportParkingPlaceInteractor(module, interactorProvider.get());
  }

  public static Interactors.ReportParkingPlaceInteractor proxyProvideReportParkingPlaceInteractor(
      InteractorsModule instance, ReportParkingPlaceInteractor interactor) {
    // A null from the module is turned into an exception with this message.
    return Preconditions.checkNotNull(instance.provideReportParkingPlaceInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
