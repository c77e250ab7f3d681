/*
 * Delivers Interactors.CreateNewParkingInteractor to the dependency graph by resolving a
 * CreateNewParkingInteractor from interactorProvider and passing it to
 * provideCreateNewParkingInteractor on the module.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.CreateNewParkingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideCreateNewParkingInteractorFactory implements Factory<Interactors.CreateNewParkingInteractor> {
  private final InteractorsModule module;

  private final Provider<CreateNewParkingInteractor> interactorProvider;

  public InteractorsModule_ProvideCreateNewParkingInteractorFactory(InteractorsModule module,
      Provider<CreateNewParkingInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Runs the full sequence each time, fetching from the provider and calling the module, so this
   * class keeps no instance of its own.
   */
  @Override
  public Interactors.CreateNewParkingInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideCreateNewParkingInteractorFactory create(
      InteractorsModule module, Provider<CreateNewParkingInteractor> interactorProvider) {
    return new InteractorsModule_ProvideCreateNewParkingInteractorFactory(module, interactorProvider);
  }

  /**
   * The provider is asked first, so a failure while building the dependency appears before the
   * module is called.
   */
  public static Interactors.CreateNewParkingInteractor provideInstance(InteractorsModule module,
      Provider<CreateNewParkingInteractor> interactorProvider) {
    return proxyProvideCreateNewParkingInteractor(module, interactorProvider.get());
  }

  /**
   * Only the module's return is checked; null there raises NullPointerException with the stated
   * message.
   */
  public static Interactors.CreateNewParkingInteractor proxyProvideCreateNewParkingInteractor(
      InteractorsModule instance, CreateNewParkingInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideCreateNewParkingInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
