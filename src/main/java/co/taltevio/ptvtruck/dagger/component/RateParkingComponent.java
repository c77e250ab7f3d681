/*
 * Dagger subcomponent that fills a RateParkingFragment's injected fields from RateParkingModule's
 * bindings plus the bindings inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.RateParkingModule;
import co.taltevio.ptvtruck.fragments.RateParkingFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                RateParkingModule.class
        }
)
public interface RateParkingComponent {

    void inject(RateParkingFragment request);

}
