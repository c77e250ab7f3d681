/*
 * Builds SplashPresenter objects from the view, an Android Context, an Endpoint, the
 * AvailableLanguages and an AdjustAnalyticsManager. The constructor or create stores one Provider
 * for each of these. get() calls provideInstance, which resolves every Provider and calls the
 * SplashPresenter constructor. newSplashPresenter does the same with values the caller already
 * has.
 */
package co.taltevio.ptvtruck.ui.splash;

import android.content.Context;

import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;
import co.taltevio.ptvtruck.data.models.AvailableLanguages;
import co.taltevio.ptvtruck.models.Endpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashMvp.View> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Endpoint> endpointProvider;

  private final Provider<AvailableLanguages> languagesProvider;

  private final Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider;

  /**
   * Only stores the five Providers and calls none of them, so nothing is resolved until get().
   */
  public SplashPresenter_Factory(
      Provider<SplashMvp.View> viewProvider,
      Provider<Context> contextProvider,
      Provider<Endpoint> endpointProvider,
      Provider<AvailableLanguages> languagesProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
    this.endpointProvider = endpointProvider;
    this.languagesProvider = languagesProvider;
    this.adjustAnalyticsManagerProvider = adjustAnalyticsManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Every call produces a new SplashPresenter, and its dependencies are fetched from the
    // Providers again.
    return provideInstance(
        viewProvider,
        contextProvider,
        endpointProvider,
        languagesProvider,
        adjustAnalyticsManagerProvider);
  }

  public static SplashPresenter provideInstance(
      Provider<SplashMvp.View> viewProvider,
      Provider<Context> contextProvider,
      Provider<Endpoint> endpointProvider,
      Provider<AvailableLanguages> languagesProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    // The Providers are called left to right in constructor order, view first. If the
    // SplashPresenter constructor changes, this call, get(), create and newSplashPresenter all
    // need the same change.
    return new SplashPresenter(
        viewProvider.get(),
        contextProvider.get(),
        endpointProvider.get(),
        languagesProvider.get(),
        adjustAnalyticsManagerProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<SplashMvp.View> viewProvider,
      Provider<Context> contextProvider,
      Provider<Endpoint> endpointProvider,
      Provider<AvailableLanguages> languagesProvider,
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    return new SplashPresenter_Factory(
        viewProvider,
        contextProvider,
        endpointProvider,
        languagesProvider,
        adjustAnalyticsManagerProvider);
  }

  public static SplashPresenter newSplashPresenter(
      SplashMvp.View view,
      Context context,
      Endpoint endpoint,
      AvailableLanguages languages,
      AdjustAnalyticsManager adjustAnalyticsManager) {
    // Uses the same argument order as provideInstance, but with no Provider lookup.
    return new SplashPresenter(view, context, endpoint, languages, adjustAnalyticsManager);
  }
}
