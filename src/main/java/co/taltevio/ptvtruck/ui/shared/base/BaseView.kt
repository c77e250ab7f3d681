package co.taltevio.ptvtruck.ui.shared.base

import co.taltevio.ptvtruck.ui.shared.ErrorView

/**
 * Contract every screen exposes to its presenter: progress, messages and connectivity, on top of
 * the ErrorView callbacks.
 */
interface BaseView : ErrorView {

    /**
     * Shows progress indicator
     */
    fun showProgress()

    /**
     * Hides progress indicator
     */
    fun hideProgress()

    /**
     * Generic method that shows the message to the user
     *
     * @param message Message to be shown
     */
    fun showMessage(message: String)

    /**
     * Generic method that shows the message to the user
     *
     * @param title Message title
     * @param message Message to be shown
     */
    fun showMessage(title: String, message: String)

    /**
     * Shows No Internet Connection popup when something is offline
     */
    fun showNoInternetPopup()

    /**
     * Hides No Internet Connection popup when data connection is established
     */
    fun hideNoInternetPopup()

    /**
     * Simple method to show Toast message to the user
     *
     * @param message Message that will be shown
     */
    fun showToast(message: String)
}
