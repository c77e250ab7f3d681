/*
 * Dagger module that binds the given view and exposes the injected presenter implementation
 * through its MVP interface.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.main

import dagger.Module
import dagger.Provides

@Module
class KravagMainModule(private val view: KravagMainMvp.View) {

  @Provides
  fun provideView(): KravagMainMvp.View {
    return view
  }

  @Provides
  fun providePresenter(presenter: KravagMainPresenter): KravagMainMvp.Presenter {
    return presenter
  }

}
