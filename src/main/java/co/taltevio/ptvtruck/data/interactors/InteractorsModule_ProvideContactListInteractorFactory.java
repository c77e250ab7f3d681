/*
 * Provides Interactors.ContactListInteractor by asking interactorProvider for a
 * ContactListInteractor and passing it to the module's provideContactListInteractor.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.ContactListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideContactListInteractorFactory implements Factory<Interactors.ContactListInteractor> {
  private final InteractorsModule module;

  private final Provider<ContactListInteractor> interactorProvider;

  public InteractorsModule_ProvideContactListInteractorFactory(InteractorsModule module,
      Provider<ContactListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Every call resolves the dependency anew and calls the module again; whether callers share one
   * interactor is up to the provider's scope.
   */
  @Override
  public Interactors.ContactListInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Builds a factory from the two inputs without resolving anything yet.
   */
  public static InteractorsModule_ProvideContactListInteractorFactory create(
      InteractorsModule module, Provider<ContactListInteractor> interactorProvider) {
    return new InteractorsModule_ProvideContactListInteractorFactory(module, interactorProvider);
  }

  public static Interactors.ContactListInteractor provideInstance(InteractorsModule module,
      Provider<ContactListInteractor> interactorProvider) {
    return proxyProvideContactListInteractor(module, interactorProvider.get());
  }

  /**
   * A null return from provideContactListInteractor makes Preconditions.checkNotNull throw
   * NullPointerException with the stated message instead of passing null on.
   */
  public static Interactors.ContactListInteractor proxyProvideContactListInteractor(
      InteractorsModule instance, ContactListInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideContactListInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
