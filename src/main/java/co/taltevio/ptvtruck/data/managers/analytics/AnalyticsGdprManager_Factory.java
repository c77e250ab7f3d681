/*
 * Produces AnalyticsGdprManager objects for Dagger, each wrapping a FirebaseAnalyticsManager.
 * get() resolves the stored provider through provideInstance and constructs a fresh manager on
 * every call. Whether the underlying FirebaseAnalyticsManager is shared depends on how that
 * provider is bound. newAnalyticsGdprManager() builds one from a FirebaseAnalyticsManager the
 * caller already holds.
 */
package co.taltevio.ptvtruck.data.managers.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsGdprManager_Factory implements Factory<AnalyticsGdprManager> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public AnalyticsGdprManager_Factory(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public AnalyticsGdprManager get() {
    return provideInstance(firebaseAnalyticsManagerProvider);
  }

  public static AnalyticsGdprManager_Factory create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new AnalyticsGdprManager_Factory(firebaseAnalyticsManagerProvider);
  }

  public static AnalyticsGdprManager provideInstance(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new AnalyticsGdprManager(firebaseAnalyticsManagerProvider.get());
  }

  public static AnalyticsGdprManager newAnalyticsGdprManager(
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new AnalyticsGdprManager(firebaseAnalyticsManager);
  }
}
