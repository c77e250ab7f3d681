package co.taltevio.ptvtruck.ui.webview

import dagger.Subcomponent

/**
 * Scoped to one WebViewFragment, with bindings from WebViewModule.
 */
@Subcomponent(modules = [WebViewModule::class])
interface WebViewComponent {

    fun inject(fragment: WebViewFragment)

}
