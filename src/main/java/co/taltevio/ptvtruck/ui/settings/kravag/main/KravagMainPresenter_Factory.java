/*
 * Builds KravagMainPresenter objects from three providers: a view, a profile interactor and an
 * RxSchedulers. get forwards the stored providers to provideInstance. provideInstance calls each
 * provider's get once and passes the results to the presenter constructor in the order view,
 * interactor, schedulers. create wraps the providers in a new factory, while
 * newKravagMainPresenter takes values that already exist.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.main;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KravagMainPresenter_Factory implements Factory<KravagMainPresenter> {
  private final Provider<KravagMainMvp.View> viewProvider;

  private final Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public KravagMainPresenter_Factory(
      Provider<KravagMainMvp.View> viewProvider,
      Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public KravagMainPresenter get() {
    return provideInstance(viewProvider, myProfileInteractorProvider, rxSchedulersProvider);
  }

  public static KravagMainPresenter provideInstance(
      Provider<KravagMainMvp.View> viewProvider,
      Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Every call asks each provider again. Whether two presenters share a view or an interactor
    // therefore depends on what the providers return, not on this factory.
    return new KravagMainPresenter(
        viewProvider.get(), myProfileInteractorProvider.get(), rxSchedulersProvider.get());
  }

  public static KravagMainPresenter_Factory create(
      Provider<KravagMainMvp.View> viewProvider,
      Provider<Interactors.MyProfileInteractor> myProfileInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new KravagMainPresenter_Factory(
        viewProvider, myProfileInteractorProvider, rxSchedulersProvider);
  }

  public static KravagMainPresenter newKravagMainPresenter(
      KravagMainMvp.View view,
      Interactors.MyProfileInteractor myProfileInteractor,
      RxSchedulers rxSchedulers) {
    return new KravagMainPresenter(view, myProfileInteractor, rxSchedulers);
  }
}
