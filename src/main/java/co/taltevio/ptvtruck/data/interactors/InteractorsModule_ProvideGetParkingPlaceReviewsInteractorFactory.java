/*
 * Supplies the Interactors.GetParkingPlaceReviewsInteractor binding from a concrete
 * GetParkingPlaceReviewsInteractor of the others package; the two types share a simple name but
 * are different types. get() goes to provideInstance, which draws one value from the provider and
 * passes it to the static proxy. The proxy calls the module's provide method and checks the result
 * for null.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.GetParkingPlaceReviewsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideGetParkingPlaceReviewsInteractorFactory implements Factory<Interactors.GetParkingPlaceReviewsInteractor> {
  private final InteractorsModule module;

  /**
   * This provider is queried on every get(); the factory keeps no result, so any reuse depends on
   * this provider and the module.
   */
  private final Provider<GetParkingPlaceReviewsInteractor> interactorProvider;

  public InteractorsModule_ProvideGetParkingPlaceReviewsInteractorFactory(InteractorsModule module,
      Provider<GetParkingPlaceReviewsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.GetParkingPlaceReviewsInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideGetParkingPlaceReviewsInteractorFactory create(
      InteractorsModule module, Provider<GetParkingPlaceReviewsInteractor> interactorProvider) {
    return new InteractorsModule_ProvideGetParkingPlaceReviewsInteractorFactory(module, interactorProvider);
  }

  public static Interactors.GetParkingPlaceReviewsInteractor provideInstance(InteractorsModule module,
      Provider<GetParkingPlaceReviewsInteractor> interactorProvider) {
    return proxyProvideGetParkingPlaceReviewsInteractor(module, interactorProvider.get());
  }

  public static Interactors.GetParkingPlaceReviewsInteractor proxyProvideGetParkingPlaceReviewsInteractor(
      InteractorsModule instance, GetParkingPlaceReviewsInteractor interactor) {
    // If the module returns null, this throws with the given message instead of handing null to
    // the caller.
    return Preconditions.checkNotNull(instance.provideGetParkingPlaceReviewsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
