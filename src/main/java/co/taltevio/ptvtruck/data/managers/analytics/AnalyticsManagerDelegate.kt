/*
 * Fans every analytics call out to each AnalyticsManager in an injected set, so callers use one
 * object while all back ends get identical calls. The set's iteration order decides which back end
 * runs first, and an empty set turns every call into a no-op.
 */
package co.taltevio.ptvtruck.data.managers.analytics

import android.app.Activity

import java.io.Serializable

import javax.inject.Inject

class AnalyticsManagerDelegate @Inject constructor(
    private val analyticsManager: Set<@JvmSuppressWildcards AnalyticsManager>
) : AnalyticsManager {

    override fun sendScreenName(activity: Activity?, screenName: String) {
        analyticsManager.forEach {
            it.sendScreenName(activity, screenName)
        }
    }

    override fun sendEventWithData(eventName: String, vararg data: Serializable?) {
        analyticsManager.forEach {
            // The spread re-expands the vararg so each back end receives the same individual
            // values.
            it.sendEventWithData(eventName, *data)
        }
    }

    override fun sendEvent(eventName: String) {
        analyticsManager.forEach {
            it.sendEvent(eventName)
        }
    }

    override fun sendLanguage(language: String) {
        analyticsManager.forEach {
            it.sendLanguage(language)
        }
    }
}
