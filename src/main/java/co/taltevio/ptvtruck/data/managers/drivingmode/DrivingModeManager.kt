/*
 * Ends driving mode and tells the rest of the app about it. cancelDrivingMode resets the stored
 * driving-mode preferences and detaches remaining-time listeners from DrivingModeCache. It then
 * clears the cache's parameters, deletes stored route points and finally posts a sticky
 * state-change event. notifyWidgetDrivingModeFinished is separate: it broadcasts a drive-mode-off
 * action to each placed WidgetProvider instance.
 */
package co.taltevio.ptvtruck.data.managers.drivingmode

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import co.taltevio.ptvtruck.custom.EventBusClasses
import co.taltevio.ptvtruck.custom.PreferenceHelper
import co.taltevio.ptvtruck.database.DatabaseHelper
import co.taltevio.ptvtruck.interfaces.RouteChangeListeners
import co.taltevio.ptvtruck.models.DrivingModeState
import co.taltevio.ptvtruck.utils.DrivingModeCache
import co.taltevio.ptvtruck.widget.WidgetProvider

import de.greenrobot.event.EventBus

object DrivingModeManager {

    /**
     * A null time listener makes this remove every remaining-time listener instead of just one.
     * The event is posted last, so it follows all the resets above.
     */
    @JvmStatic
    fun cancelDrivingMode(onTimeUpdateListenerToBeDeleted: DrivingModeCache.OnTimeUpdateListener?,
                          onRouteDeletedListener: RouteChangeListeners.OnRouteDeletedListener) {
        // Zero start time and zero coordinates are the values written to mark a cancelled drive.
        PreferenceHelper.setDrivingModeState(DrivingModeState.CANCELED)
        PreferenceHelper.setDrivingStartedTime(0)
        PreferenceHelper.setDrivingModeEndDestinationLatitude(0f)
        PreferenceHelper.setDrivingModeEndDestinationLongitude(0f)
        if (onTimeUpdateListenerToBeDeleted != null) {
            DrivingModeCache.getInstance().removeRemainingTimeUpdateListener(onTimeUpdateListenerToBeDeleted)
        } else {
            DrivingModeCache.getInstance().removeRemainingTimeUpdateListeners()
        }
        DrivingModeCache.getInstance().clearDrivingModeParams()

        // The caller's onRouteDeletedListener is handed straight to the route point deletion.
        DatabaseHelper.deleteRoutePoints(onRouteDeletedListener)

        PreferenceHelper.setDriveModeCanceledFromWidget(false)

        postDrivingModeStatusChanged()
    }

    @JvmStatic
    fun notifyWidgetDrivingModeFinished(context: Context?) {
        // A null context makes this call do nothing.
        context?.let {
            val intent = Intent(context, WidgetProvider::class.java)
            val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(
                    ComponentName(context, WidgetProvider::class.java))
            // One broadcast is sent per widget id, and none if no widget is placed. The same
            // Intent is reused, with its id extra overwritten on each pass.
            for (appWidgetId in ids) {
                intent.action = "co.taltevio.ptvtruck.widget.ACTION_DRIVE_MODE_OFF"
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                context.sendBroadcast(intent)
            }
        }
    }

    private fun postDrivingModeStatusChanged() {
        // The event is sticky, so a subscriber that registers later still receives the latest
        // state change.
        EventBus.getDefault().postSticky(EventBusClasses.DrivingModeStateChanged())
    }
}
