/*
 * Dagger module that builds a PrivacyDataManagerImpl from the injected TruckLocationManager. It is
 * unscoped, so each injection gets a new instance.
 */
package co.taltevio.ptvtruck.data.managers.advertisement

import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager
import dagger.Module
import dagger.Provides

@Module
class PrivacyDataManagerModule {

    @Provides
    fun providePrivacyDataManager(truckLocationManager: TruckLocationManager): PrivacyDataManager = PrivacyDataManagerImpl(
        truckLocationManager
    )
}
