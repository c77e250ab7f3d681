/*
 * Builds KravagEmailPresenter objects from three providers: a view, a community-invitation
 * interactor and an RxSchedulers. get forwards the stored providers to provideInstance.
 * provideInstance calls each provider's get once and passes the results to the presenter
 * constructor in the order view, interactor, schedulers. create wraps the providers in a new
 * factory, while newKravagEmailPresenter takes values that already exist and uses no providers.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.email;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KravagEmailPresenter_Factory implements Factory<KravagEmailPresenter> {
  private final Provider<KravagEmailMvp.View> viewProvider;

  private final Provider<Interactors.CommunityInvitationInteractor> communityInvitationInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public KravagEmailPresenter_Factory(
      Provider<KravagEmailMvp.View> viewProvider,
      Provider<Interactors.CommunityInvitationInteractor> communityInvitationInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.communityInvitationInteractorProvider = communityInvitationInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public KravagEmailPresenter get() {
    return provideInstance(
        viewProvider, communityInvitationInteractorProvider, rxSchedulersProvider);
  }

  public static KravagEmailPresenter provideInstance(
      Provider<KravagEmailMvp.View> viewProvider,
      Provider<Interactors.CommunityInvitationInteractor> communityInvitationInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Every call asks each provider again. Whether two presenters share a view or an interactor
    // therefore depends on what the providers return, not on this factory.
    return new KravagEmailPresenter(
        viewProvider.get(),
        communityInvitationInteractorProvider.get(),
        rxSchedulersProvider.get());
  }

  public static KravagEmailPresenter_Factory create(
      Provider<KravagEmailMvp.View> viewProvider,
      Provider<Interactors.CommunityInvitationInteractor> communityInvitationInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new KravagEmailPresenter_Factory(
        viewProvider, communityInvitationInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Same constructor call as provideInstance, for callers that already hold the three
   * dependencies.
   */
  public static KravagEmailPresenter newKravagEmailPresenter(
      KravagEmailMvp.View view,
      Interactors.CommunityInvitationInteractor communityInvitationInteractor,
      RxSchedulers rxSchedulers) {
    return new KravagEmailPresenter(view, communityInvitationInteractor, rxSchedulers);
  }
}
