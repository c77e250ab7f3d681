/*
 * Produces FirebaseAnalyticsManager objects for Dagger from a Context provider. Each get()
 * resolves the Context through provideInstance and constructs a new manager, whose constructor
 * obtains FirebaseAnalytics.getInstance(context). newFirebaseAnalyticsManager() does the same with
 * a Context passed in directly.
 */
package co.taltevio.ptvtruck.data.managers.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsManager_Factory implements Factory<FirebaseAnalyticsManager> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    return provideInstance(contextProvider);
  }

  public static FirebaseAnalyticsManager_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsManager_Factory(contextProvider);
  }

  public static FirebaseAnalyticsManager provideInstance(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsManager(contextProvider.get());
  }

  public static FirebaseAnalyticsManager newFirebaseAnalyticsManager(Context context) {
    return new FirebaseAnalyticsManager(context);
  }
}
