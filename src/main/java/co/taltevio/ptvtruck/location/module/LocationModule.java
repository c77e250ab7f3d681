/*
 * Dagger module that supplies the application-wide TruckLocationManager as a single
 * PlayServicesLocationManager instance, so every injection point shares one location state.
 */
package co.taltevio.ptvtruck.location.module;

import android.content.Context;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.location.PlayServicesLocationManager;
import co.taltevio.ptvtruck.location.interfaces.TruckLocationManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class LocationModule {

    @Provides
    @Singleton
    @NonNull
    public TruckLocationManager provideLocationManager(Context context) {
        // The context is accepted so the provider matches the graph's signature, but the manager
        // is built without it.
        return new PlayServicesLocationManager();
    }
}
