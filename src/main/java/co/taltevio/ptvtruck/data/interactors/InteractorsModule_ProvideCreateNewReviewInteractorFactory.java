/*
 * Resolves Interactors.CreateNewReviewInteractor for injection: get() and the static
 * provideInstance both take a CreateNewReviewInteractor from interactorProvider, pass it to the
 * module's provideCreateNewReviewInteractor, and reject a null result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.CreateNewReviewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideCreateNewReviewInteractorFactory implements Factory<Interactors.CreateNewReviewInteractor> {
  private final InteractorsModule module;

  /**
   * Queried on each get(), so the interactor is not fixed when the factory is built.
   */
  private final Provider<CreateNewReviewInteractor> interactorProvider;

  public InteractorsModule_ProvideCreateNewReviewInteractorFactory(InteractorsModule module,
      Provider<CreateNewReviewInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.CreateNewReviewInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Static constructor wrapper that only stores the arguments in a new factory.
   */
  public static InteractorsModule_ProvideCreateNewReviewInteractorFactory create(
      InteractorsModule module, Provider<CreateNewReviewInteractor> interactorProvider) {
    return new InteractorsModule_ProvideCreateNewReviewInteractorFactory(module, interactorProvider);
  }

  public static Interactors.CreateNewReviewInteractor provideInstance(InteractorsModule module,
      Provider<CreateNewReviewInteractor> interactorProvider) {
    return proxyProvideCreateNewReviewInteractor(module, interactorProvider.get());
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the message when
   * provideCreateNewReviewInteractor returns null, so callers never receive null here.
   */
  public static Interactors.CreateNewReviewInteractor proxyProvideCreateNewReviewInteractor(
      InteractorsModule instance, CreateNewReviewInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideCreateNewReviewInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
