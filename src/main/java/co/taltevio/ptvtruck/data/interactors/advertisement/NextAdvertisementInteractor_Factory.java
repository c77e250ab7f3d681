/*
 * Builds NextAdvertisementInteractor by calling its constructor directly, with no module in
 * between. get() resolves an AdvertisementService and a PrivacyDataManager from the two providers
 * and passes them in that order. Unlike the module factories, no null check is made on the result.
 */
package co.taltevio.ptvtruck.data.interactors.advertisement;

import co.taltevio.ptvtruck.api.AdvertisementService;
import co.taltevio.ptvtruck.data.managers.advertisement.PrivacyDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextAdvertisementInteractor_Factory implements Factory<NextAdvertisementInteractor> {
  private final Provider<AdvertisementService> serviceProvider;

  /**
   * Kept separate from serviceProvider so each dependency is resolved on its own at get() time.
   */
  private final Provider<PrivacyDataManager> privacyDataManagerProvider;

  public NextAdvertisementInteractor_Factory(Provider<AdvertisementService> serviceProvider,
      Provider<PrivacyDataManager> privacyDataManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.privacyDataManagerProvider = privacyDataManagerProvider;
  }

  @Override
  public NextAdvertisementInteractor get() {
    return provideInstance(serviceProvider, privacyDataManagerProvider);
  }

  public static NextAdvertisementInteractor_Factory create(
      Provider<AdvertisementService> serviceProvider,
      Provider<PrivacyDataManager> privacyDataManagerProvider) {
    return new NextAdvertisementInteractor_Factory(serviceProvider, privacyDataManagerProvider);
  }

  /**
   * For callers that already hold both dependencies; no Provider is read.
   */
  public static NextAdvertisementInteractor newNextAdvertisementInteractor(
      AdvertisementService service, PrivacyDataManager privacyDataManager) {
    return new NextAdvertisementInteractor(service, privacyDataManager);
  }

  public static NextAdvertisementInteractor provideInstance(
      Provider<AdvertisementService> serviceProvider,
      Provider<PrivacyDataManager> privacyDataManagerProvider) {
    // serviceProvider is read before privacyDataManagerProvider, matching the constructor's
    // argument order.
    return new NextAdvertisementInteractor(serviceProvider.get(), privacyDataManagerProvider.get());
  }
}
