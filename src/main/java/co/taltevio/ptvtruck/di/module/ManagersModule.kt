/*
 * Binds manager interfaces to concrete classes for Dagger. The environment, main analytics and
 * Adjust bindings are singletons, while Firebase analytics is added to a multibound set of
 * AnalyticsManager.
 */
package co.taltevio.ptvtruck.di.module

import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManagerDelegate
import co.taltevio.ptvtruck.data.managers.analytics.FirebaseAnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager
import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManagerImpl
import co.taltevio.ptvtruck.data.managers.environment.AndroidEnvironmentManager
import co.taltevio.ptvtruck.data.managers.environment.EnvironmentManager
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
class ManagersModule {

    @Provides
    @Singleton
    fun provideEnvironmentManager(androidEnvironmentManager: AndroidEnvironmentManager): EnvironmentManager {
        return androidEnvironmentManager
    }

    /**
     * Requests for a plain AnalyticsManager get this delegate, while the set built from
     * provideFirebaseAnalyticsManager is a separate Set<AnalyticsManager> binding, so the two do
     * not clash.
     */
    @Provides
    @Singleton
    fun provideAnalyticsManagerDelegate(delegate: AnalyticsManagerDelegate): AnalyticsManager {
        return delegate
    }

    @Provides
    @Singleton
    fun provideAdjustAnalyticsManager(manager: AdjustAnalyticsManagerImpl): AdjustAnalyticsManager {
        return manager
    }

    /**
     * This method has no scope of its own, so whether the set holds a reused instance depends on
     * how FirebaseAnalyticsManager itself is scoped.
     */
    @IntoSet
    @Provides
    fun provideFirebaseAnalyticsManager(manager: FirebaseAnalyticsManager): AnalyticsManager {
        return manager
    }
}
