/*
 * Forwards the caller's analytics opt-in or opt-out choice straight to the Firebase analytics
 * manager.
 */
package co.taltevio.ptvtruck.data.managers.analytics

import javax.inject.Inject

class AnalyticsGdprManager @Inject constructor(
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) {

    fun setAnalyticsEnabled(enabled: Boolean) {
        firebaseAnalyticsManager.setEnabled(enabled)
    }
}
