/*
 * Declares the single cancel operation that presenters share.
 */
package co.taltevio.ptvtruck.ui.shared.base

interface BasePresenter {

    fun cancel()
}
