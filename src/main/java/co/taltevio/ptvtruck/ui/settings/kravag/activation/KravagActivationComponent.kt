package co.taltevio.ptvtruck.ui.settings.kravag.activation

import dagger.Subcomponent

/**
 * As a subcomponent, it can also use every binding from AppComponent, not only those from its
 * module.
 */
@Subcomponent(modules = [KravagActivationModule::class])
interface KravagActivationComponent {

    /**
     * Built through AppComponent.plus with a KravagActivationModule carrying the fragment as the
     * view.
     */
    fun inject(fragment: KravagActivationFragment)
}
