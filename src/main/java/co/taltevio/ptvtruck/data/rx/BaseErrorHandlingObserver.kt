/*
 * Forwards each ErrorView callback to the wrapped ErrorView, so subclasses can pass themselves
 * wherever an ErrorView is expected.
 */
package co.taltevio.ptvtruck.data.rx

import co.taltevio.ptvtruck.ui.shared.ErrorView

abstract class BaseErrorHandlingObserver(
    private val errorView: ErrorView
) : ErrorView {

    override fun onNetworkError() = errorView.onNetworkError()

    override fun onServerError(error: String?) = errorView.onServerError(error)

    override fun onUnauthorized() = errorView.onUnauthorized()

    override fun onUnknownError() = errorView.onUnknownError()
}
