/*
 * Dagger subcomponent that fills a ParkingReviewsFragment's injected fields from
 * ParkingReviewModule's bindings plus the bindings inherited from its parent component.
 */
package co.taltevio.ptvtruck.dagger.component;

import co.taltevio.ptvtruck.dagger.module.ParkingReviewModule;
import co.taltevio.ptvtruck.fragments.ParkingReviewsFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                ParkingReviewModule.class
        }
)
public interface ParkingReviewComponent {

    void inject(ParkingReviewsFragment request);

}
