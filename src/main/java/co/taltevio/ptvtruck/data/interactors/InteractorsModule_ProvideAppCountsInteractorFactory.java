/*
 * Builds Interactors.AppCountsInteractor for the dependency graph by handing the
 * AppCountsInteractor obtained from interactorProvider to the module's provideAppCountsInteractor.
 */
package co.taltevio.ptvtruck.data.interactors;

import co.taltevio.ptvtruck.data.interactors.others.AppCountsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorsModule_ProvideAppCountsInteractorFactory implements Factory<Interactors.AppCountsInteractor> {
  private final InteractorsModule module;

  private final Provider<AppCountsInteractor> interactorProvider;

  public InteractorsModule_ProvideAppCountsInteractorFactory(InteractorsModule module,
      Provider<AppCountsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call goes through provideInstance, so the instance path and the static path behave the
   * same and nothing is stored between calls.
   */
  @Override
  public Interactors.AppCountsInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static InteractorsModule_ProvideAppCountsInteractorFactory create(InteractorsModule module,
      Provider<AppCountsInteractor> interactorProvider) {
    return new InteractorsModule_ProvideAppCountsInteractorFactory(module, interactorProvider);
  }

  /**
   * The provider is queried before the module is touched, so any failure in resolving the
   * dependency surfaces first.
   */
  public static Interactors.AppCountsInteractor provideInstance(InteractorsModule module,
      Provider<AppCountsInteractor> interactorProvider) {
    return proxyProvideAppCountsInteractor(module, interactorProvider.get());
  }

  /**
   * Throws NullPointerException when the module returns null; the incoming interactor itself is
   * not checked.
   */
  public static Interactors.AppCountsInteractor proxyProvideAppCountsInteractor(
      InteractorsModule instance, AppCountsInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideAppCountsInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
