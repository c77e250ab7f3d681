/*
 * Binds the AppConfig interface to a FlavorConfiguration, held as one instance per component
 * because of @Singleton.
 */
package co.taltevio.ptvtruck.di.module;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.FlavorConfiguration;
import co.taltevio.ptvtruck.interfaces.AppConfig;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FlavorConfigurationModule {

    @Provides
    @Singleton
    @NonNull
    public AppConfig provideAppConfig() {
        return new FlavorConfiguration();
    }
}
