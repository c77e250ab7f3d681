/*
 * Supplies KravagReservationMvp.Presenter by fetching a KravagReservationPresenter from its
 * provider and handing it to the held module's providePresenter. get, provideInstance and
 * proxyProvidePresenter each add one step, so a caller with only a module and a ready presenter
 * can skip the provider by calling proxyProvidePresenter.
 */
package co.taltevio.ptvtruck.ui.reservations.kravag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KravagReservationModule_ProvidePresenterFactory
    implements Factory<KravagReservationMvp.Presenter> {
  private final KravagReservationModule module;

  private final Provider<KravagReservationPresenter> presenterProvider;

  public KravagReservationModule_ProvidePresenterFactory(
      KravagReservationModule module,
      Provider<KravagReservationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public KravagReservationMvp.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static KravagReservationMvp.Presenter provideInstance(
      KravagReservationModule module,
      Provider<KravagReservationPresenter> presenterProvider) {
    // Makes one provider call per get; whether the presenter is new or shared depends entirely on
    // that provider.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static KravagReservationModule_ProvidePresenterFactory create(
      KravagReservationModule module,
      Provider<KravagReservationPresenter> presenterProvider) {
    return new KravagReservationModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static KravagReservationMvp.Presenter proxyProvidePresenter(
      KravagReservationModule instance, KravagReservationPresenter presenter) {
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
