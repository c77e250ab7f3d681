/*
 * Binds the activity passed in as the view, and the constructor-injected SplashPresenter as the
 * presenter interface.
 */
package co.taltevio.ptvtruck.ui.splash

import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val view: SplashMvp.View) {

    @Provides
    fun provideView(): SplashMvp.View = view

    @Provides
    fun providePresenter(splashPresenter: SplashPresenter): SplashMvp.Presenter = splashPresenter
}
