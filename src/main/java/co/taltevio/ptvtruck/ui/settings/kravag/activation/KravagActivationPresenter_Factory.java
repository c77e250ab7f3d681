/*
 * Creates KravagActivationPresenter instances from three providers: the view, the community
 * activation interactor and the RxSchedulers. Both get and the static provideInstance resolve
 * every provider at call time and pass the values to the constructor in that fixed order. Each
 * presenter therefore receives whatever the providers return at that moment.
 * newKravagActivationPresenter skips the providers and takes ready values.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.activation;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KravagActivationPresenter_Factory implements Factory<KravagActivationPresenter> {
  private final Provider<KravagActivationMvp.View> viewProvider;

  private final Provider<Interactors.CommunityActivationInteractor> communityActivationInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * The providers are stored, not resolved, so no dependency is obtained until get is called.
   */
  public KravagActivationPresenter_Factory(Provider<KravagActivationMvp.View> viewProvider,
      Provider<Interactors.CommunityActivationInteractor> communityActivationInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.communityActivationInteractorProvider = communityActivationInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public KravagActivationPresenter get() {
    return provideInstance(viewProvider, communityActivationInteractorProvider, rxSchedulersProvider);
  }

  public static KravagActivationPresenter_Factory create(
      Provider<KravagActivationMvp.View> viewProvider,
      Provider<Interactors.CommunityActivationInteractor> communityActivationInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new KravagActivationPresenter_Factory(viewProvider, communityActivationInteractorProvider, rxSchedulersProvider);
  }

  public static KravagActivationPresenter newKravagActivationPresenter(KravagActivationMvp.View view,
      Interactors.CommunityActivationInteractor communityActivationInteractor, RxSchedulers rxSchedulers) {
    return new KravagActivationPresenter(view, communityActivationInteractor, rxSchedulers);
  }

  public static KravagActivationPresenter provideInstance(
      Provider<KravagActivationMvp.View> viewProvider,
      Provider<Interactors.CommunityActivationInteractor> communityActivationInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Java evaluates the three get calls left to right, so the view is resolved before the
    // interactor and the schedulers.
    return new KravagActivationPresenter(viewProvider.get(), communityActivationInteractorProvider.get(), rxSchedulersProvider.get());
  }
}
