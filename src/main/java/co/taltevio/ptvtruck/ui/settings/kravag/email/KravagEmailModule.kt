/*
 * Dagger module that binds the given view and exposes the injected presenter implementation
 * through its MVP interface.
 */
package co.taltevio.ptvtruck.ui.settings.kravag.email

import dagger.Module
import dagger.Provides

@Module
class KravagEmailModule(private val view: KravagEmailMvp.View) {

  @Provides
  fun provideView(): KravagEmailMvp.View {
    return view
  }

  @Provides
  fun providePresenter(presenter: KravagEmailPresenter): KravagEmailMvp.Presenter {
    return presenter
  }

}
