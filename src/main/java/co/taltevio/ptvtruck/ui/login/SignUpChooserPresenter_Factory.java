/*
 * Supplies SignUpChooserPresenter instances to the Dagger graph from eight dependency providers.
 * The constructor, or the static create, stores the providers. Each get() call then asks every
 * provider for a value and passes the eight values by position to the presenter constructor, so
 * each call builds a new presenter. Whether the dependencies themselves are shared depends on how
 * each provider is scoped. newSignUpChooserPresenter skips the providers and builds a presenter
 * from values the caller already holds.
 */
package co.taltevio.ptvtruck.ui.login;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpChooserPresenter_Factory implements Factory<SignUpChooserPresenter> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get() is called.
   */
  private final Provider<SignUpChooserMvp.View> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider;

  private final Provider<Interactors.SocialLoginInteractor> socialLoginInteractorProvider;

  private final Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider;

  private final Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider;

  private final Provider<Interactors.GetTermsOfServiceInteractor> getTermsOfServiceInteractorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public SignUpChooserPresenter_Factory(Provider<SignUpChooserMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<Interactors.SocialLoginInteractor> socialLoginInteractorProvider,
      Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<Interactors.GetTermsOfServiceInteractor> getTermsOfServiceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Each assignment keeps the Provider itself; a null provider is not rejected here and only
    // fails with a NullPointerException once get() calls it.
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.adjustAnalyticsManagerProvider = adjustAnalyticsManagerProvider;
    this.socialLoginInteractorProvider = socialLoginInteractorProvider;
    this.getFavoritesInteractorProvider = getFavoritesInteractorProvider;
    this.editProfileInteractorProvider = editProfileInteractorProvider;
    this.getTermsOfServiceInteractorProvider = getTermsOfServiceInteractorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored providers, so the instance path and
   * the static path build the presenter the same way.
   */
  @Override
  public SignUpChooserPresenter get() {
    return provideInstance(viewProvider, analyticsManagerProvider, adjustAnalyticsManagerProvider, socialLoginInteractorProvider, getFavoritesInteractorProvider, editProfileInteractorProvider, getTermsOfServiceInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Resolves each of the eight providers once per call, in parameter order, and hands the results
   * to the presenter constructor; a provider that throws stops construction before any presenter
   * exists.
   */
  public static SignUpChooserPresenter provideInstance(
      Provider<SignUpChooserMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<Interactors.SocialLoginInteractor> socialLoginInteractorProvider,
      Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<Interactors.GetTermsOfServiceInteractor> getTermsOfServiceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SignUpChooserPresenter(viewProvider.get(), analyticsManagerProvider.get(), adjustAnalyticsManagerProvider.get(), socialLoginInteractorProvider.get(), getFavoritesInteractorProvider.get(), editProfileInteractorProvider.get(), getTermsOfServiceInteractorProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers and resolves
   * none of them.
   */
  public static SignUpChooserPresenter_Factory create(
      Provider<SignUpChooserMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider,
      Provider<Interactors.SocialLoginInteractor> socialLoginInteractorProvider,
      Provider<Interactors.GetFavoritesInteractor> getFavoritesInteractorProvider,
      Provider<Interactors.EditProfileInteractor> editProfileInteractorProvider,
      Provider<Interactors.GetTermsOfServiceInteractor> getTermsOfServiceInteractorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SignUpChooserPresenter_Factory(viewProvider, analyticsManagerProvider, adjustAnalyticsManagerProvider, socialLoginInteractorProvider, getFavoritesInteractorProvider, editProfileInteractorProvider, getTermsOfServiceInteractorProvider, rxSchedulersProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, with no Provider
   * lookups, for callers that hold the values themselves.
   */
  public static SignUpChooserPresenter newSignUpChooserPresenter(SignUpChooserMvp.View view,
      AnalyticsManager analyticsManager, AdjustAnalyticsManager adjustAnalyticsManager,
      Interactors.SocialLoginInteractor socialLoginInteractor,
      Interactors.GetFavoritesInteractor getFavoritesInteractor,
      Interactors.EditProfileInteractor editProfileInteractor,
      Interactors.GetTermsOfServiceInteractor getTermsOfServiceInteractor, RxSchedulers rxSchedulers) {
    return new SignUpChooserPresenter(view, analyticsManager, adjustAnalyticsManager, socialLoginInteractor, getFavoritesInteractor, editProfileInteractor, getTermsOfServiceInteractor, rxSchedulers);
  }
}
