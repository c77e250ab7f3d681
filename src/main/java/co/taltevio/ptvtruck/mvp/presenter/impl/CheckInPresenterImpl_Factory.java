/*
 * Dagger Factory for CheckInPresenterImpl. It stores one Provider per constructor dependency, and
 * on each get() it pulls a value from every provider and builds a new presenter. The static create
 * and newCheckInPresenterImpl methods offer the same two steps without needing an instance.
 */
package co.taltevio.ptvtruck.mvp.presenter.impl;

import co.taltevio.ptvtruck.data.interactors.Interactors;
import co.taltevio.ptvtruck.data.managers.analytics.AnalyticsManager;
import co.taltevio.ptvtruck.data.models.RxSchedulers;
import co.taltevio.ptvtruck.mvp.view.CheckInView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInPresenterImpl_Factory implements Factory<CheckInPresenterImpl> {

    private final Provider<CheckInView> viewProvider;

    private final Provider<Interactors.CheckInInteractor> checkInInteractorProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * The providers are kept but not resolved, so no dependency is looked up until get() runs.
     */
    public CheckInPresenterImpl_Factory(Provider<CheckInView> viewProvider, Provider<Interactors.CheckInInteractor> checkInInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        this.viewProvider = viewProvider;
        this.checkInInteractorProvider = checkInInteractorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    /**
     * Equivalent to calling the constructor; the Provider objects are stored as passed.
     */
    public static CheckInPresenterImpl_Factory create(Provider<CheckInView> viewProvider, Provider<Interactors.CheckInInteractor> checkInInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new CheckInPresenterImpl_Factory(viewProvider, checkInInteractorProvider, analyticsManagerProvider, rxSchedulersProvider);
    }

    /**
     * Builds the presenter directly from ready values, without going through any provider.
     */
    public static CheckInPresenterImpl newCheckInPresenterImpl(CheckInView view, Interactors.CheckInInteractor checkInInteractor, AnalyticsManager analyticsManager, RxSchedulers rxSchedulers) {
        return new CheckInPresenterImpl(view, checkInInteractor, analyticsManager, rxSchedulers);
    }

    /**
     * Calls each provider's get() exactly once, in constructor parameter order.
     */
    public static CheckInPresenterImpl provideInstance(Provider<CheckInView> viewProvider, Provider<Interactors.CheckInInteractor> checkInInteractorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
        return new CheckInPresenterImpl(viewProvider.get(), checkInInteractorProvider.get(), analyticsManagerProvider.get(), rxSchedulersProvider.get());
    }

    /**
     * Nothing is cached here, so every call returns a new CheckInPresenterImpl. Any
     * single-instance behaviour would have to come from outside this class.
     */
    @Override
    public CheckInPresenterImpl get() {
        return provideInstance(viewProvider, checkInInteractorProvider, analyticsManagerProvider, rxSchedulersProvider);
    }
}
