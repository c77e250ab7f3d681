/*
 * Shows reservation web pages, but opens any link to the gate page in a native reservation
 * fragment instead of loading it in the WebView.
 */
package co.taltevio.ptvtruck.ui.reservations

import android.webkit.WebView
import androidx.annotation.StringRes
import co.taltevio.ptvtruck.ui.reservations.kravag.KravagReservationFragment
import co.taltevio.ptvtruck.ui.webview.WebViewFragment

class ReservationsWebViewFragment : WebViewFragment() {


    override fun shouldOverrideUrl(view: WebView, url: String): Boolean =
        if (url.contains("https://admin.kravag-truck-parking.de/webview/tpe/gates/show")) {
            addFragment(KravagReservationFragment.newInstance(url), false)
            true
        } else {
            super.shouldOverrideUrl(view, url)
        }

    companion object {
        @JvmStatic
        fun newInstance(@StringRes titleRes: Int, url: String): ReservationsWebViewFragment {
            val fragment = ReservationsWebViewFragment()

            fragment.setArguments(titleRes, url)

            return fragment
        }

        @JvmStatic
        fun newInstance(url: String): ReservationsWebViewFragment = newInstance(-1, url)
    }
}
