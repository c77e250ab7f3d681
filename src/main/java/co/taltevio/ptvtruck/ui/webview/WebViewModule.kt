/*
 * Dagger module that provides the fragment passed in as WebViewMvp.View.
 */
package co.taltevio.ptvtruck.ui.webview

import dagger.Module
import dagger.Provides

@Module
class WebViewModule(private val view: WebViewMvp.View) {
    @Provides
    fun provideView(): WebViewMvp.View = view
}
