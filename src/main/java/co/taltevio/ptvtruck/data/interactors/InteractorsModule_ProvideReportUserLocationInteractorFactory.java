/*
 * Provides Interactors.ReportUserLocationInteractor by passing a concrete others
 * ReportUserLocationInteractor to the module's provide method. get() goes through provideInstance,
 * which resolves the provider, to the static proxy. The proxy calls the module and rejects null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.ReportUserLocationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideReportUserLocationInteractorFactory implements Factory<Interactors.ReportUserLocationInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is queried anew on each get(); nothing is retained by the factory.
   */
  private final Provider<ReportUserLocationInteractor> interactorProvider;

  public InteractorsModule_ProvideReportUserLocationInteractorFactory(InteractorsModule module,
      Provider<ReportUserLocationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.ReportUserLocationInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideReportUserLocationInteractorFactory create(
      InteractorsModule module, Provider<ReportUserLocationInteractor> interactorProvider) {
    return new InteractorsModule_ProvideReportUserLocationInteractorFactory(module, interactorProvider);
  }

  public static Interactors.ReportUserLocationInteractor provideInstance(InteractorsModule module,
      Provider<ReportUserLocationInteractor> interactorProvider) {
    // The provider is resolved first, and that single value is what the module receives.
    return proxyProvideReportUserLocationInteractor(module, interactorProvider.get());
  }

  public static Interactors.ReportUserLocationInteractor proxyProvideReportUserLocationInteractor(
      InteractorsModule instance, ReportUserLocationInteractor interactor) {
    // If the module returns null, this throws with this message rather than passing null on.
    return Preconditions.checkNotNull(instance.provideReportUserLocationInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
