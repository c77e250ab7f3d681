/*
 * Dagger module for the map. Each TruckMap request gets a new GoogleMap. TruckMapUtils is
 * singleton-scoped, so its stored bounds and center are shared by everything injected from that
 * component.
 */
package co.taltevio.ptvtruck.map.module;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.map.GoogleMap;
import co.taltevio.ptvtruck.map.interfaces.TruckMap;
import co.taltevio.ptvtruck.map.utils.TruckMapUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MapModule {

    @Provides
    @NonNull
    public TruckMap provideMap() {
        return new GoogleMap();
    }

    @Provides
    @Singleton
    @NonNull
    public TruckMapUtils provideMapUtils() {
        return new TruckMapUtils();
    }
}
