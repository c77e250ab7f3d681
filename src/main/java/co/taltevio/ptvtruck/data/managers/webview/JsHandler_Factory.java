/*
 * Dagger factory for JsHandler. get() asks the provider for an AdjustAnalyticsManager on every
 * call and wraps it in a new JsHandler, so each request yields a separate handler. create builds
 * the factory from a provider, and newJsHandler constructs a handler directly from an existing
 * manager without going through any provider.
 */
package co.taltevio.ptvtruck.data.managers.webview;

import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsHandler_Factory implements Factory<JsHandler> {
  private final Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider;

  public JsHandler_Factory(Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    this.adjustAnalyticsManagerProvider = adjustAnalyticsManagerProvider;
  }

  @Override
  public JsHandler get() {
    return provideInstance(adjustAnalyticsManagerProvider);
  }

  public static JsHandler_Factory create(
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    return new JsHandler_Factory(adjustAnalyticsManagerProvider);
  }

  public static JsHandler provideInstance(
      Provider<AdjustAnalyticsManager> adjustAnalyticsManagerProvider) {
    return new JsHandler(adjustAnalyticsManagerProvider.get());
  }

  public static JsHandler newJsHandler(AdjustAnalyticsManager adjustAnalyticsManager) {
    return new JsHandler(adjustAnalyticsManager);
  }
}
