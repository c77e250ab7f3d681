/*
 * Dagger Factory for DrivingModePresenterImpl. It holds nine Providers in fields, one for each
 * constructor argument: a view, five interactors, an analytics manager, a main-thread Executor and
 * RxSchedulers. get() goes through provideInstance, which resolves every provider once and passes
 * the values by position to the presenter constructor. The static create and
 * newDrivingModePresenterImpl methods expose those two steps separately: one builds the factory
 * from providers, the other builds the presenter from values. No field changes after construction,
 * and each get() creates a new presenter.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.mvp.view.DrivingModeView;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DrivingModePresenterImpl_Factory implements Factory<DrivingModePresenterImpl> {

    private final Provider<DrivingModeView> viewProvider;

    /**
     * The five interactor providers that follow each hold a separate Interactors nested type.
     * Their order here matches the order in which provideInstance passes them to the constructor.
     */
    private final Provider<Interactors.CorridorSearchInteractor> corridorSearchInteractorProvider;

    private final Provider<Interactors.SetOccupancyInteractor> setOccupancyInteractorProvider;

    private final Provider<Interactors.GetParkingOccupanciesInteractor> getParkingOccupanciesInteractorProvider;

    private final Provider<Interactors.ReportUserLocationInteractor> reportUserLocationInteractorProvider;

    private final Provider<Interactors.GetFriendsLocationsInteractor> getFriendsLocationsInteractorProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * The Executor is bound by type only, so whatever Executor the graph supplies is what the
     * presenter receives.
     */
    private final Provider<Executor> mainThreadExecutorProvider;

    /**
     * RxSchedulers is the last constructor argument; the positional calls below rely on this
     * order.
     */
    private final Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * Stores the nine providers without calling them, so building this factory creates no
     * dependency.
     */
    public DrivingModePresenterImpl_Factory(Provider<DrivingModeView> viewProvider, Provider<Interactors.CorridorSearchInteractor> corridorSearchInteractorProvider, Provider<Interactors.SetOccupancyInteractor> setOccupancyInteractorProvider, Provider<Interactors.GetParkingOccupanciesInteractor> getParkingOccupanciesInteractorProvider, Provider<Interactors.ReportUserLocationInteractor> reportUserLocationInteractorProvider, Provider<Interactors.GetFriendsLocationsInteractor> getFriendsLocationsInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Executor> mainThreadExecutorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        this.viewProvider = viewProvider;
        this.corridorSearchInteractorProvider = corridorSearchInteractorProvider;
        this.setOccupancyInteractorProvider = setOccupancyInteractorProvider;
        this.getParkingOccupanciesInteractorProvider = getParkingOccupanciesInteractorProvider;
        this.reportUserLocationInteractorProvider = reportUserLocationInteractorProvider;
        this.getFriendsLocationsInteractorProvider = getFriendsLocationsInteractorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    /**
     * Static equivalent of the constructor, for callers that hold only the providers.
     */
    public static DrivingModePresenterImpl_Factory create(Provider<DrivingModeView> viewProvider, Provider<Interactors.CorridorSearchInteractor> corridorSearchInteractorProvider, Provider<Interactors.SetOccupancyInteractor> setOccupancyInteractorProvider, Provider<Interactors.GetParkingOccupanciesInteractor> getParkingOccupanciesInteractorProvider, Provider<Interactors.ReportUserLocationInteractor> reportUserLocationInteractorProvider, Provider<Interactors.GetFriendsLocationsInteractor> getFriendsLocationsInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Executor> mainThreadExecutorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new DrivingModePresenterImpl_Factory(viewProvider, corridorSearchInteractorProvider, setOccupancyInteractorProvider, getParkingOccupanciesInteractorProvider, reportUserLocationInteractorProvider, getFriendsLocationsInteractorProvider, analyticsManagerProvider, mainThreadExecutorProvider, rxSchedulersProvider);
    }

    /**
     * Uses no providers: the caller supplies all nine ready values, in the same order as the
     * presenter's constructor.
     */
    public static DrivingModePresenterImpl newDrivingModePresenterImpl(DrivingModeView view, Interactors.CorridorSearchInteractor corridorSearchInteractor, Interactors.SetOccupancyInteractor setOccupancyInteractor, Interactors.GetParkingOccupanciesInteractor getParkingOccupanciesInteractor, Interactors.ReportUserLocationInteractor reportUserLocationInteractor, Interactors.GetFriendsLocationsInteractor getFriendsLocationsInteractor, AnalyticsManager analyticsManager, Executor mainThreadExecutor, RxSchedulers rxSchedulers) {
        return new DrivingModePresenterImpl(view, corridorSearchInteractor, setOccupancyInteractor, getParkingOccupanciesInteractor, reportUserLocationInteractor, getFriendsLocationsInteractor, analyticsManager, mainThreadExecutor, rxSchedulers);
    }

    /**
     * Calls get() on each provider exactly once, left to right, and hands the results to the
     * constructor. If any provider throws, no presenter is built.
     */
    public static DrivingModePresenterImpl provideInstance(Provider<DrivingModeView> viewProvider, Provider<Interactors.CorridorSearchInteractor> corridorSearchInteractorProvider, Provider<Interactors.SetOccupancyInteractor> setOccupancyInteractorProvider, Provider<Interactors.GetParkingOccupanciesInteractor> getParkingOccupanciesInteractorProvider, Provider<Interactors.ReportUserLocationInteractor> reportUserLocationInteractorProvider, Provider<Interactors.GetFriendsLocationsInteractor> getFriendsLocationsInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Executor> mainThreadExecutorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new DrivingModePresenterImpl(viewProvider.get(), corridorSearchInteractorProvider.get(), setOccupancyInteractorProvider.get(), getParkingOccupanciesInteractorProvider.get(), reportUserLocationInteractorProvider.get(), getFriendsLocationsInteractorProvider.get(), analyticsManagerProvider.get(), mainThreadExecutorProvider.get(), rxSchedulersProvider.get());
    }

    /**
     * Delegates with the stored providers, so each call builds a new DrivingModePresenterImpl with
     * freshly resolved dependencies. Whether those dependencies are shared between presenters
     * depends on the providers passed to this factory, not on this class.
     */
    @Override
    public DrivingModePresenterImpl get() {
        return provideInstance(viewProvider, corridorSearchInteractorProvider, setOccupancyInteractorProvider, getParkingOccupanciesInteractorProvider, reportUserLocationInteractorProvider, getFriendsLocationsInteractorProvider, analyticsManagerProvider, mainThreadExecutorProvider, rxSchedulersProvider);
    }
}
