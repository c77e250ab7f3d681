/*
 * Yields Interactors.ReportActionAdvertisementInteractor by passing a concrete advertisement
 * ReportActionAdvertisementInteractor through the module's provide method. The two types share a
 * simple name but live in different packages. Calls go from get() to provideInstance, which
 * resolves the provider once, then to the static proxy, which calls the module and checks for
 * null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.advertisement.ReportActionAdvertisementInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideReportActionAdvertisementInteractorFactory implements Factory<Interactors.ReportActionAdvertisementInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is resolved per get(); the factory itself holds no built interactor.
   */
  private final Provider<ReportActionAdvertisementInteractor> interactorProvider;

  public InteractorsModule_ProvideReportActionAdvertisementInteractorFactory(InteractorsModule module,
      Provider<ReportActionAdvertisementInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.ReportActionAdvertisementInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideReportActionAdvertisementInteractorFactory create(
      InteractorsModule module, Provider<ReportActionAdvertisementInteractor> interactorProvider) {
    // create is the same as the constructor; neither argument is validated until get() uses it.
    return new InteractorsModule_ProvideReportActionAdvertisementInteractorFactory(module, interactorProvider);
  }

  public static Interactors.ReportActionAdvertisementInteractor provideInstance(InteractorsModule module,
      Provider<ReportActionAdvertisementInteractor> interactorProvider) {
    return proxyProvideReportActionAdvertisementInteractor(module, interactorProvider.get());
  }

  public static Interactors.ReportActionAdvertisementInteractor proxyProvideReportActionAdvertisementInteractor(
      InteractorsModule instance, ReportActionAdvertisementInteractor interactor) {
    // If the module returns null, this throws with this message instead of handing it back.
    return Preconditions.checkNotNull(instance.provideReportActionAdvertisementInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
