/*
 * Produces Interactors.EditProfileInteractor by resolving an EditProfileInteractor from
 * interactorProvider and passing it to provideEditProfileInteractor on the module.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.EditProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideEditProfileInteractorFactory implements Factory<Interactors.EditProfileInteractor> {
  private final InteractorsModule module;

  private final Provider<EditProfileInteractor> interactorProvider;

  public InteractorsModule_ProvideEditProfileInteractorFactory(InteractorsModule module,
      Provider<EditProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call repeats the lookup and the module call; this class stores no result, so whether one
   * instance is shared depends on the provider's scope.
   */
  @Override
  public Interactors.EditProfileInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Only stores the arguments; nothing is resolved until get() runs.
   */
  public static InteractorsModule_ProvideEditProfileInteractorFactory create(
      InteractorsModule module, Provider<EditProfileInteractor> interactorProvider) {
    return new InteractorsModule_ProvideEditProfileInteractorFactory(module, interactorProvider);
  }

  public static Interactors.EditProfileInteractor provideInstance(InteractorsModule module,
      Provider<EditProfileInteractor> interactorProvider) {
    return proxyProvideEditProfileInteractor(module, interactorProvider.get());
  }

  /**
   * Throws NullPointerException with the stated message when the module returns null, so a null
   * never leaves this factory.
   */
  public static Interactors.EditProfileInteractor proxyProvideEditProfileInteractor(
      InteractorsModule instance, EditProfileInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideEditProfileInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
