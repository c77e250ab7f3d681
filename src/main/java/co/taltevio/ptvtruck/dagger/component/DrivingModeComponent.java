/*
 * Dagger subcomponent backed by DrivingModeModule whose two inject overloads let the fragment and
 * the widget service draw on the same DrivingModeView and DrivingModePresenter bindings and the
 * parent's.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.DrivingModeModule;
import co.taltevio.ptvtruck.fragments.DrivingModeFragment;
import co.taltevio.ptvtruck.services.DrivingModeWidgetService;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                DrivingModeModule.class
        }
)
public interface DrivingModeComponent {

    void inject(DrivingModeFragment fragment);

    void inject(DrivingModeWidgetService service);

}
