/*
 * Contract for logging Adjust events, either by name with optional revenue or from a predefined
 * AdjustEventType.
 */
package co.taltevio.ptvtruck.data.managers.analytics.adjust

interface AdjustAnalyticsManager {

    fun logEvent(
        eventName: String,
        eventRevenueValue: Double? = null,
        eventRevenueCurrency: String? = null
    )

    fun logEvent(adjustEventType: AdjustEventType)
}

private const val CURRENCY_EUR = "EUR"
