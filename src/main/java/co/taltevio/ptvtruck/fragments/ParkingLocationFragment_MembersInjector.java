/*
 * Fills ParkingLocationFragment's truckMap and presenter fields from two providers. injectMembers
 * takes one value from each provider, map first and then presenter, and assigns it straight to the
 * public field. Each static helper does that assignment for a single field, and create builds the
 * same object as the constructor.
 */
package co.taltevio.ptvtruck.fragments;

import co.taltevio.ptvtruck.map.interfaces.TruckMap;
import co.taltevio.ptvtruck.mvp.presenter.ParkingLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLocationFragment_MembersInjector implements MembersInjector<ParkingLocationFragment> {
    private final Provider<TruckMap> truckMapProvider;

    private final Provider<ParkingLocationPresenter> presenterProvider;

    public ParkingLocationFragment_MembersInjector(Provider<TruckMap> truckMapProvider,
            Provider<ParkingLocationPresenter> presenterProvider) {
        this.truckMapProvider = truckMapProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ParkingLocationFragment> create(
            Provider<TruckMap> truckMapProvider,
            Provider<ParkingLocationPresenter> presenterProvider) {
        return new ParkingLocationFragment_MembersInjector(truckMapProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ParkingLocationFragment instance) {
        // Each call takes a new get() from each provider, so whether instances are shared depends
        // on how the provider is scoped.
        injectTruckMap(instance, truckMapProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectTruckMap(ParkingLocationFragment instance, TruckMap truckMap) {
        instance.truckMap = truckMap;
    }

    public static void injectPresenter(ParkingLocationFragment instance,
            ParkingLocationPresenter presenter) {
        instance.presenter = presenter;
    }
}
