/*
 * Builds EulaPresenter objects through Dagger's Factory interface from three providers: the view,
 * the terms-of-service interactor and the Rx schedulers. On each get call it resolves each
 * provider once and passes the values to the constructor in that order, so every call yields a new
 * presenter. newEulaPresenter skips the providers for callers that already hold all three values.
 */
package co.taltevio.ptvtruck.ui.eula;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EulaPresenter_Factory implements Factory<EulaPresenter> {
  private final Provider<EulaMvp.View> viewProvider;

  private final Provider<Interactors.PutTermsOfServiceInteractor> putTermsOfServiceInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public EulaPresenter_Factory(Provider<EulaMvp.View> viewProvider, Provider<Interactors.PutTermsOfServiceInteractor> putTermsOfServiceInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {  this.viewProvider = viewProvider;
    this.putTermsOfServiceInteractorProvider = putTermsOfServiceInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public EulaPresenter get() {  return provideInstance(viewProvider, putTermsOfServiceInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Resolves the providers left to right, view first, and does not null-check the resolved values
   * before calling the constructor.
   */
  public static EulaPresenter provideInstance(Provider<EulaMvp.View> viewProvider, Provider<Interactors.PutTermsOfServiceInteractor> putTermsOfServiceInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {    return new EulaPresenter(viewProvider.get(), putTermsOfServiceInteractorProvider.get(), rxSchedulersProvider.get());
  }

  public static EulaPresenter_Factory create(Provider<EulaMvp.View> viewProvider, Provider<Interactors.PutTermsOfServiceInteractor> putTermsOfServiceInteractorProvider, Provider<RxSchedulers> rxSchedulersProvider) {    return new EulaPresenter_Factory(viewProvider, putTermsOfServiceInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Argument order matches the constructor (view, interactor, schedulers), and no provider lookup
   * happens here.
   */
  public static EulaPresenter newEulaPresenter(EulaMvp.View view, Interactors.PutTermsOfServiceInteractor putTermsOfServiceInteractor, RxSchedulers rxSchedulers) {    return new EulaPresenter(view, putTermsOfServiceInteractor, rxSchedulers);
  }
}
