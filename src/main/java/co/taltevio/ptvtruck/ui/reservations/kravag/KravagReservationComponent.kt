package co.taltevio.ptvtruck.ui.reservations.kravag

import dagger.Subcomponent

/**
 * Injects the WebViewFragment fields as well as the beacon manager and presenter of the gate page.
 */
@Subcomponent(modules = [KravagReservationModule::class])
interface KravagReservationComponent {

    /**
     * The fragment passes itself in through KravagReservationModule before this is called, so the
     * presenter gets it as view.
     */
    fun inject(fragment: KravagReservationFragment)
}
