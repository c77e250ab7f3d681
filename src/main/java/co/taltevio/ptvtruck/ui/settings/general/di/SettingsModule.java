/*
 * Gives out the SettingsView it was built with, and gives out SettingsPresenterImpl under the
 * SettingsPresenter interface; the implementation itself comes in through injection as the
 * argument of providePresenter.
 */
package co.taltevio.ptvtruck.ui.settings.general.di;

import co.taltevio.ptvtruck.ui.settings.general.SettingsPresenter;
import co.taltevio.ptvtruck.ui.settings.general.SettingsPresenterImpl;
import co.taltevio.ptvtruck.ui.settings.general.SettingsView;

import dagger.Provides;

/**
 * Binds the settings screen given at construction and its presenter.
 */
@dagger.Module
public class SettingsModule {

    /**
     * Set once by the constructor, so every provideView call returns this same object.
     */
    private SettingsView view;

    public SettingsModule(SettingsView view) {
        this.view = view;
    }

    @Provides
    public SettingsView provideView() {
        return view;
    }

    @Provides
    public SettingsPresenter providePresenter(SettingsPresenterImpl presenter) {
        return presenter;
    }
}
