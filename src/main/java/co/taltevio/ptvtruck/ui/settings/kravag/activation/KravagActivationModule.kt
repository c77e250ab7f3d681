/*
 * Dagger module that supplies the given view and binds the constructor-injected presenter class to
 * the presenter contract.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.activation

import dagger.Module
import dagger.Provides

@Module
class KravagActivationModule(private val view: KravagActivationMvp.View) {

  @Provides
  fun provideView(): KravagActivationMvp.View {
    return view
  }

  @Provides
  fun providePresenter(presenter: KravagActivationPresenter): KravagActivationMvp.Presenter {
    return presenter
  }

}
