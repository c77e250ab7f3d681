/*
 * Bridges JavaScript in a WebView to Adjust analytics: page scripts call triggerAdjustEvent, which
 * forwards the event to AdjustAnalyticsManager.
 */
package co.taltevio.ptvtruck.data.managers.webview

import android.webkit.JavascriptInterface

import co.taltevio.ptvtruck.data.managers.analytics.adjust.AdjustAnalyticsManager

import javax.inject.Inject

class JsHandler @Inject constructor(private val adjustAnalyticsManager: AdjustAnalyticsManager) {

    /**
     * This name-only variant is for events that carry no revenue.
     */
    @JavascriptInterface
    fun triggerAdjustEvent(eventName: String?) {
        triggerAdjustEvent(eventName, null, null)
    }


    @JavascriptInterface
    fun triggerAdjustEvent(eventName: String?,
                           eventRevenueValue: String?,
                           eventRevenueCurrency: String?
    ) {
        // Calls with a null name are dropped. A revenue of "9.99" becomes 9.99, while an
        // unparseable one such as "abc" becomes null.
        if (eventName != null) {
            adjustAnalyticsManager.logEvent(eventName,
                eventRevenueValue?.toDoubleOrNull(),
                eventRevenueCurrency
            )
        }
    }
}
