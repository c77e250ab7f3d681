/*
 * Binds Interactors.ReportParkingReviewInteractor to the module's result for a concrete others
 * ReportParkingReviewInteractor. A get() call reaches provideInstance, which resolves the provider
 * once. The static proxy then calls the module and throws if it returns null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.ReportParkingReviewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideReportParkingReviewInteractorFactory implements Factory<Interactors.ReportParkingReviewInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is resolved on every call; any single-instance behaviour must come from the
   * provider itself.
   */
  private final Provider<ReportParkingReviewInteractor> interactorProvider;

  public InteractorsModule_ProvideReportParkingReviewInteractorFactory(InteractorsModule module,
      Provider<ReportParkingReviewInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.ReportParkingReviewInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideReportParkingReviewInteractorFactory create(
      InteractorsModule module, Provider<ReportParkingReviewInteractor> interactorProvider) {
    // create builds the same factory as the constructor, with no checks on its arguments.
    return new InteractorsModule_ProvideReportParkingReviewInteractorFactory(module, interactorProvider);
  }

  public static Interactors.ReportParkingReviewInteractor provideInstance(InteractorsModule module,
      Provider<ReportParkingReviewInteractor> interactorProvider) {
    return proxyProvideReportParkingReviewInteractor(module, interactorProvider.get());
  }

  public static Interactors.ReportParkingReviewInteractor proxyProvideReportParkingReviewInteractor(
      InteractorsModule instance, ReportParkingReviewInteractor interactor) {
    // The module's result must be non-null; a null causes an exception with this message.
    return Preconditions.checkNotNull(instance.provideReportParkingReviewInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
