/*
 * Gives Dagger an Interactors.EditReviewInteractor by taking the concrete EditReviewInteractor
 * from the others package out of its provider and passing it to
 * InteractorsModule.provideEditReviewInteractor. get, provideInstance and the proxy method form
 * one chain; the static ones let callers run it without an instance. Nothing is cached, so every
 * get repeats the chain.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.EditReviewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideEditReviewInteractorFactory implements Factory<Interactors.EditReviewInteractor> {
  private final InteractorsModule module;

  private final Provider<EditReviewInteractor> interactorProvider;

  public InteractorsModule_ProvideEditReviewInteractorFactory(InteractorsModule module,
      Provider<EditReviewInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.EditReviewInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideEditReviewInteractorFactory create(
      InteractorsModule module, Provider<EditReviewInteractor> interactorProvider) {
    return new InteractorsModule_ProvideEditReviewInteractorFactory(module, interactorProvider);
  }

  public static Interactors.EditReviewInteractor provideInstance(InteractorsModule module,
      Provider<EditReviewInteractor> interactorProvider) {
    // The provider is asked on every call; its binding decides whether that yields a new or a
    // shared interactor.
    return proxyProvideEditReviewInteractor(module, interactorProvider.get());
  }

  public static Interactors.EditReviewInteractor proxyProvideEditReviewInteractor(
      InteractorsModule instance, EditReviewInteractor interactor) {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideEditReviewInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
