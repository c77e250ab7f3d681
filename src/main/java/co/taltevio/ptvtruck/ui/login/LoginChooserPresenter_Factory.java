/*
 * Builds LoginChooserPresenter objects from nine providers, one per constructor argument. On the
 * instance path, create or the constructor stores the providers, and get then delegates to the
 * static provideInstance. provideInstance calls get on each provider in argument order and passes
 * the results to the LoginChooserPresenter constructor. newLoginChooserPresenter does the same
 * construction from values the caller already holds. Each get creates a new presenter, and this
 * class keeps none.
 */
package co.taltevio.ptvtruck.ui.login;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginChooserPresenter_Factory implements Factory<LoginChooserPresenter> {
  /**
   * The view provider fills the first constructor argument. LoginChooserModule_ProvideViewFactory
   * in this package is one Factory of LoginChooserMvp.View that create could receive.
   */
  private final Provider<LoginChooserMvp.View> viewProvider;

  /**
   * The general and the Adjust analytics providers sit next to each other and feed the second and
   * third constructor arguments.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider;

  /**
   * Five interactor providers follow, in this order: email login, social login, get favorites,
   * edit profile and terms of service. They fill constructor arguments four through eight.
   */
  private final Provider<Interactors.EmailLoginInteractor> emailLoginInteractorProvider;

  private final Provider<Interactors.SocialLoginInteractor> socialLoginInteractorProvider;

  private final Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider;

  private final Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider;

  private final Provider<Interactors.GetTermsOfServiceInteractor>
      getTermsOfServiceInteractorProvider;

  /**
   * The RxSchedulers provider is the last argument.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Stores the providers without calling them, so a failing dependency only surfaces later, when
   * get builds a presenter.
   */
  public LoginChooserPresenter_Factory(
      Provider<LoginChooserMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<Interactors.EmailLoginInteractor> emailLoginInteractorProvider,
      Provider<Interactors.SocialLoginInteractor> socialLoginInteractorProvider,
      Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<Interactors.GetTermsOfServiceInteractor> getTermsOfServiceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adjustAnalyticsManagerProvider = adjustAnalyticsManagerProvider;
    this.emailLoginInteractorProvider = emailLoginInteractorProvider;
    this.socialLoginInteractorProvider = socialLoginInteractorProvider;
    this.getFavoritesInteractorProvider = getFavoritesInteractorProvider;
    this.editProfileInteractorProvider = editProfileInteractorProvider;
    this.getTermsOfServiceInteractorProvider = getTermsOfServiceInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LoginChooserPresenter get() {
    // Routing through the static method keeps one construction path for instance and static
    // callers.
    return provideInstance(
        viewProvider,
        analyticsManagerProvider,
        adjustAnalyticsManagerProvider,
        emailLoginInteractorProvider,
        socialLoginInteractorProvider,
        getFavoritesInteractorProvider,
        editProfileInteractorProvider,
        getTermsOfServiceInteractorProvider,
        rxSchedulersProvider);
  }

  public static LoginChooserPresenter provideInstance(
      Provider<LoginChooserMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<Interactors.EmailLoginInteractor> emailLoginInteractorProvider,
      Provider<Interactors.SocialLoginInteractor> socialLoginInteractorProvider,
      Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<Interactors.GetTermsOfServiceInteractor> getTermsOfServiceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Providers are read left to right. If any get throws, the remaining ones are skipped and no
    // presenter is returned.
    return new LoginChooserPresenter(
        viewProvider.get(),
        analyticsManagerProvider.get(),
        adjustAnalyticsManagerProvider.get(),
        emailLoginInteractorProvider.get(),
        socialLoginInteractorProvider.get(),
        getFavoritesInteractorProvider.get(),
        editProfileInteractorProvider.get(),
        getTermsOfServiceInteractorProvider.get(),
        rxSchedulersProvider.get());
  }

  /**
   * Equivalent to the public constructor, with the concrete factory type as its return type.
   */
  public static LoginChooserPresenter_Factory create(
      Provider<LoginChooserMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<Interactors.EmailLoginInteractor> emailLoginInteractorProvider,
      Provider<Interactors.SocialLoginInteractor> socialLoginInteractorProvider,
      Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<Interactors.GetTermsOfServiceInteractor> getTermsOfServiceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LoginChooserPresenter_Factory(
        viewProvider,
        analyticsManagerProvider,
        adjustAnalyticsManagerProvider,
        emailLoginInteractorProvider,
        socialLoginInteractorProvider,
        getFavoritesInteractorProvider,
        editProfileInteractorProvider,
        getTermsOfServiceInteractorProvider,
        rxSchedulersProvider);
  }

  /**
   * Uses the given values directly without any provider and passes them to LoginChooserPresenter
   * in the same order.
   */
  public static LoginChooserPresenter newLoginChooserPresenter(
      LoginChooserMvp.View view,
      AnalyticsManager analyticsManager,
      AdjustAnalyticsManager adjustAnalyticsManager,
      Interactors.EmailLoginInteractor emailLoginInteractor,
      Interactors.SocialLoginInteractor socialLoginInteractor,
      Interactors.GetFavoritesInteractor getFavoritesInteractor,
      Interactors.EditProfileInteractor editProfileInteractor,
      Interactors.GetTermsOfServiceInteractor getTermsOfServiceInteractor,
      RxSchedulers rxSchedulers) {
    return new LoginChooserPresenter(
        view,
        analyticsManager,
        adjustAnalyticsManager,
        emailLoginInteractor,
        socialLoginInteractor,
        getFavoritesInteractor,
        editProfileInteractor,
        getTermsOfServiceInteractor,
        rxSchedulers);
  }
}
