/*
 * Dagger subcomponent that SplashActivity builds through appComponent.plus to inject its
 * presenter.
 */
package co.taltevio.ptvtruck.ui.splash

import dagger.Subcomponent

@Subcomponent(modules = [SplashModule::class])
interface SplashComponent {
    fun inject(activity: SplashActivity)
}
