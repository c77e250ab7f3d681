/*
 * Dagger subcomponent built on SettingsModule; its inject method fills a SettingsFragment's
 * injected members.
 */
package co.taltevio.ptvtruck.ui.settings.general.di;

import co.taltevio.ptvtruck.ui.settings.general.SettingsFragment;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        SettingsModule.class
    }
)
public interface SettingsComponent {
  void inject(SettingsFragment fragment);
}
