/*
 * Sends events to the Adjust SDK. The AdjustEventType overload unpacks its name and revenue fields
 * into the explicit overload, which does the tracking.
 */
package co.taltevio.ptvtruck.data.managers.analytics.adjust

import co.taltevio.ptvtruck.custom.PTVTruckApplication

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

import javax.inject.Inject

import timber.log.Timber

class AdjustAnalyticsManagerImpl @Inject constructor() : AdjustAnalyticsManager {

    override fun logEvent(adjustEventType: AdjustEventType) {
        logEvent(
            adjustEventType.eventName,
            adjustEventType.eventRevenueValue,
            adjustEventType.eventRevenueCurrency
        )
    }

    override fun logEvent(
        eventName: String,
        eventRevenueValue: Double?,
        eventRevenueCurrency: String?
    ) {
        // When PTVTruckApplication.isKravag is set, no event is tracked at all.
        if (PTVTruckApplication.isKravag) {
            return
        }
        try {

            val event = AdjustEvent(eventName)

            // Revenue is attached only when a value is given, and the currency is passed as is,
            // even when it is null.
            eventRevenueValue?.let {
                event.setRevenue(it, eventRevenueCurrency)
            }

            Adjust.trackEvent(event)
        } catch (e: Exception) {
            Timber.e(e, "Dear Adjust SDK, you had one job, one job only.")
        }
    }
}
