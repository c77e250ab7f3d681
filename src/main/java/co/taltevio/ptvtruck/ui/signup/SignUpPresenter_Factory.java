/*
 * Builds SignUpPresenter objects from seven dependencies: the view, three interactor types, an
 * AnalyticsManager, the RxSchedulers and an AdjustAnalyticsManager. create or the constructor
 * stores one Provider per dependency. Each get() then calls provideInstance, which pulls a value
 * from every Provider and passes them in constructor order. newSignUpPresenter takes ready values
 * instead of Providers, for callers that already hold the dependencies.
 */
package co.taltevio.ptvtruck.ui.signup;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  /**
   * Every field holds a Provider rather than a value, so dependencies are resolved only when get()
   * runs, once for each presenter built.
   */
  private final Provider<SignUpMvp.View> viewProvider;

  private final Provider<Interactors.SocialSignUpInteractor> socialSignUpInteractorProvider;

  private final Provider<Interactors.EmailSignUpInteractor> emailSignUpInteractorProvider;

  private final Provider<Interactors.UploadImageInteractor> uploadImageInteractorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider;

  /**
   * Only stores the Providers and calls none of them, so creating the factory builds no dependency
   * yet.
   */
  public SignUpPresenter_Factory(
      Provider<SignUpMvp.View> viewProvider,
      Provider<Interactors.SocialSignUpInteractor> socialSignUpInteractorProvider,
      Provider<Interactors.EmailSignUpInteractor> emailSignUpInteractorProvider,
      Provider<Interactors.UploadImageInteractor> uploadImageInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.socialSignUpInteractorProvider = socialSignUpInteractorProvider;
    this.emailSignUpInteractorProvider = emailSignUpInteractorProvider;
    this.uploadImageInteractorProvider = uploadImageInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.adjustAnalyticsManagerProvider = adjustAnalyticsManagerProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Every call constructs a new SignUpPresenter. Any sharing of the dependencies inside it comes
    // from the Providers, not from this factory.
    return provideInstance(
        viewProvider,
        socialSignUpInteractorProvider,
        emailSignUpInteractorProvider,
        uploadImageInteractorProvider,
        analyticsManagerProvider,
        rxSchedulersProvider,
        adjustAnalyticsManagerProvider);
  }

  public static SignUpPresenter provideInstance(
      Provider<SignUpMvp.View> viewProvider,
      Provider<Interactors.SocialSignUpInteractor> socialSignUpInteractorProvider,
      Provider<Interactors.EmailSignUpInteractor> emailSignUpInteractorProvider,
      Provider<Interactors.UploadImageInteractor> uploadImageInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    // Java evaluates the arguments left to right, so the Providers are called in this order, view
    // first. The order must match the SignUpPresenter constructor. Adding or moving a parameter
    // means updating this call, the fields, the constructor, get(), create and newSignUpPresenter
    // together.
    return new SignUpPresenter(
        viewProvider.get(),
        socialSignUpInteractorProvider.get(),
        emailSignUpInteractorProvider.get(),
        uploadImageInteractorProvider.get(),
        analyticsManagerProvider.get(),
        rxSchedulersProvider.get(),
        adjustAnalyticsManagerProvider.get());
  }

  /**
   * Static entry point that behaves the same as the constructor: it keeps the seven Providers
   * without resolving them.
   */
  public static SignUpPresenter_Factory create(
      Provider<SignUpMvp.View> viewProvider,
      Provider<Interactors.SocialSignUpInteractor> socialSignUpInteractorProvider,
      Provider<Interactors.EmailSignUpInteractor> emailSignUpInteractorProvider,
      Provider<Interactors.UploadImageInteractor> uploadImageInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    return new SignUpPresenter_Factory(
        viewProvider,
        socialSignUpInteractorProvider,
        emailSignUpInteractorProvider,
        uploadImageInteractorProvider,
        analyticsManagerProvider,
        rxSchedulersProvider,
        adjustAnalyticsManagerProvider);
  }

  /**
   * Skips the Providers and uses the values the caller passes in. It makes the same constructor
   * call as provideInstance, so both must be changed together if the constructor changes.
   */
  public static SignUpPresenter newSignUpPresenter(
      SignUpMvp.View view,
      Interactors.SocialSignUpInteractor socialSignUpInteractor,
      Interactors.EmailSignUpInteractor emailSignUpInteractor,
      Interactors.UploadImageInteractor uploadImageInteractor,
      AnalyticsManager analyticsManager,
      RxSchedulers rxSchedulers,
      AdjustAnalyticsManager adjustAnalyticsManager) {
    return new SignUpPresenter(
        view,
        socialSignUpInteractor,
        emailSignUpInteractor,
        uploadImageInteractor,
        analyticsManager,
        rxSchedulers,
        adjustAnalyticsManager);
  }
}
