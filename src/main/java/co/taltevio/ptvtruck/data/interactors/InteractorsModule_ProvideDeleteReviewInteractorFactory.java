/*
 * Provides Interactors.DeleteReviewInteractor by taking a DeleteReviewInteractor from
 * interactorProvider and handing it to provideDeleteReviewInteractor on the module, with a null
 * check on the result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.DeleteReviewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideDeleteReviewInteractorFactory implements Factory<Interactors.DeleteReviewInteractor> {
  private final InteractorsModule module;

  private final Provider<DeleteReviewInteractor> interactorProvider;

  public InteractorsModule_ProvideDeleteReviewInteractorFactory(InteractorsModule module,
      Provider<DeleteReviewInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * No caching: each call looks up the dependency and calls the module again, so reuse depends on
   * the provider's scope.
   */
  @Override
  public Interactors.DeleteReviewInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideDeleteReviewInteractorFactory create(
      InteractorsModule module, Provider<DeleteReviewInteractor> interactorProvider) {
    return new InteractorsModule_ProvideDeleteReviewInteractorFactory(module, interactorProvider);
  }

  /**
   * Same steps as get(), for callers that hold the module and provider but no factory.
   */
  public static Interactors.DeleteReviewInteractor provideInstance(InteractorsModule module,
      Provider<DeleteReviewInteractor> interactorProvider) {
    return proxyProvideDeleteReviewInteractor(module, interactorProvider.get());
  }

  /**
   * Throws NullPointerException with the message if the module returns null.
   */
  public static Interactors.DeleteReviewInteractor proxyProvideDeleteReviewInteractor(
      InteractorsModule instance, DeleteReviewInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideDeleteReviewInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
