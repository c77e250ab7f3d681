/*
 * Dagger MembersInjector for DrivingModeWidgetService. injectMembers takes one
 * DrivingModePresenter from the held Provider and assigns it to the service's public presenter
 * field through injectPresenter, which can also be called directly with a ready presenter. The
 * service must be injected before any code that uses presenter.
 */
package co.taltevio.ptvtruck.services;

import co.taltevio.ptvtruck.mvp.presenter.DrivingModePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrivingModeWidgetService_MembersInjector implements MembersInjector<DrivingModeWidgetService> {
    private final Provider<DrivingModePresenter> presenterProvider;

    public DrivingModeWidgetService_MembersInjector(Provider<DrivingModePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DrivingModeWidgetService> create(Provider<DrivingModePresenter> presenterProvider) {
        return new DrivingModeWidgetService_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DrivingModeWidgetService instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(DrivingModeWidgetService instance, DrivingModePresenter presenter) {
        instance.presenter = presenter;
    }
}
