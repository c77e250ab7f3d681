package co.taltevio.ptvtruck.ui.webview

/**
 * Empty MVP contract. The view declares no methods.
 */
interface WebViewMvp {
    /**
     * MVP view interface definition.
     */
    interface View
}
