/*
 * Common contract for analytics back ends covering screen views, plain events, events with data,
 * and the user's language.
 */
package co.taltevio.ptvtruck.data.managers.analytics

import android.app.Activity

import java.io.Serializable

interface AnalyticsManager {

    fun sendScreenName(activity: Activity?, screenName: String)

    fun sendEventWithData(eventName: String, vararg data: Serializable?)

    fun sendEvent(eventName: String)

    fun sendLanguage(language: String)
}
