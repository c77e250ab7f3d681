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

/**
 * With the system property "ptvtruck.server" set to an origin such as http://127.0.0.1:8080, every
 * endpoint goes to that server instead, keeping its path.
 */
private fun host(url: String): String =
    System.getProperty("ptvtruck.server")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it) } ?: url

@Module
class HostModule {

    @Provides
    @Named("AdvertisementEndpoint")
    fun provideAdvertisementEndpoint(): Endpoint = Endpoint.newInstance(host("https://ads-server.example/api/"))

    @Provides
    @Named("TruckEndpoint")
    fun provideTruckEndpoint(): Endpoint {
        // Build variant name decides which backend environment is used
        val variant = "coreEuropeProduction".toLowerCase()
        // Checks run in order, so a name containing both "staging" and "uat" picks staging. Any
        // other name, including the current one, falls through to the production host.
        return when {
            variant.contains("staging") -> Endpoint.newInstance(host("https://staging.fleet-host.example/"))
            variant.contains("uat") -> Endpoint.newInstance(host("https://uat.fleet-host.example/"))
            else -> Endpoint.newInstance(host("https://app.parking-portal.example/"))
        }
    }

    @Provides
    @Named("GoogleEndpoint")
    fun provideGoogleEndpoint(): Endpoint = Endpoint.newInstance(host("https://maps.googleapis.com"))

    @Provides
    @Named("XLocateEndpoint")
    fun provideXLocateEndpoint(): Endpoint = Endpoint.newInstance(host("https://xlocate-eu-n.cloud.ptvgroup.com/xlocate/rs/XLocate/"))

    /**
     * The value is a count of seconds; callers have to convert it themselves, since a bare Int
     * carries no unit.
     */
    @Provides
    @Singleton
    fun provideNetworkTimeout() = NETWORK_TIMEOUT_SECONDS
}
