package co.taltevio.ptvtruck.di.module

import co.taltevio.ptvtruck.models.Endpoint
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Sixty seconds, shared by every client that injects the timeout.
 */
private const val NETWORK_TIMEOUT_SECONDS = 60

@Module
class HostModule {

    @Provides
    @Named("AdvertisementEndpoint")
    fun provideAdvertisementEndpoint(): Endpoint = Endpoint.newInstance("https://ads-server.example/api/")

    @Provides
    @Named("TruckEndpoint")
    fun provideTruckEndpoint(): Endpoint {
        // Build variant name decides which backend environment is used
        val variant = "coreEuropeProduction".toLowerCase()
        // Checks run in order, so a name containing both "staging" and "uat" picks staging. Any
        // other name, including the current one, falls through to the production host.
        return when {
            variant.contains("staging") -> Endpoint.newInstance("https://staging.fleet-host.example/")
            variant.contains("uat") -> Endpoint.newInstance("https://uat.fleet-host.example/")
            else -> Endpoint.newInstance("https://app.parking-portal.example/")
        }
    }

    @Provides
    @Named("GoogleEndpoint")
    fun provideGoogleEndpoint(): Endpoint = Endpoint.newInstance("https://maps.googleapis.com")

    @Provides
    @Named("XLocateEndpoint")
    fun provideXLocateEndpoint(): Endpoint = Endpoint.newInstance("https://xlocate-eu-n.cloud.ptvgroup.com/xlocate/rs/XLocate/")

    /**
     * The value is a count of seconds; callers have to convert it themselves, since a bare Int
     * carries no unit.
     */
    @Provides
    @Singleton
    fun provideNetworkTimeout() = NETWORK_TIMEOUT_SECONDS
}
