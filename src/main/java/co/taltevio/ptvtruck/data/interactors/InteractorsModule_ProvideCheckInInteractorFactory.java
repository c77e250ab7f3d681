/*
 * Resolves Interactors.CheckInInteractor by taking a CheckInInteractor from interactorProvider and
 * passing it to provideCheckInInteractor on the module, refusing a null result.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.CheckInInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideCheckInInteractorFactory implements Factory<Interactors.CheckInInteractor> {
  private final InteractorsModule module;

  /**
   * Held rather than resolved up front, so the dependency is looked up only when get() runs, once
   * per call.
   */
  private final Provider<CheckInInteractor> interactorProvider;

  public InteractorsModule_ProvideCheckInInteractorFactory(InteractorsModule module,
      Provider<CheckInInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactors.CheckInInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Static entry point that simply wraps both arguments in a new factory; no lookup happens until
   * get().
   */
  public static InteractorsModule_ProvideCheckInInteractorFactory create(
      InteractorsModule module, Provider<CheckInInteractor> interactorProvider) {
    return new InteractorsModule_ProvideCheckInInteractorFactory(module, interactorProvider);
  }

  public static Interactors.CheckInInteractor provideInstance(InteractorsModule module,
      Provider<CheckInInteractor> interactorProvider) {
    return proxyProvideCheckInInteractor(module, interactorProvider.get());
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, which throws NullPointerException with
   * the message if provideCheckInInteractor returns null.
   */
  public static Interactors.CheckInInteractor proxyProvideCheckInInteractor(
      InteractorsModule instance, CheckInInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideCheckInInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
