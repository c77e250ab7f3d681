/*
 * Converts the configured maximum driving time from milliseconds into whole hours or total
 * minutes, and formats dates as relative phrases with one shared PrettyTime formatter.
 * setTimeFormatterLocale swaps that formatter, and later calls use the new locale.
 */
package co.taltevio.ptvtruck.utils

import co.taltevio.ptvtruck.custom.PTVTruckApplication
import org.joda.time.DateTime
import org.ocpsoft.prettytime.PrettyTime
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeUtils {

    /**
     * Read once when the object is first used, so the getters below use this config instance.
     */
    private val APP_CONFIG = PTVTruckApplication.getAppConfig()

    const val FORMAT_HOURS_MINUTES: String = "HH:mm"

    private var timeFormatter = PrettyTime()

    @JvmStatic
    val maxDrivingTimeHours: Long
        get() = TimeUnit.MILLISECONDS.toHours(APP_CONFIG.maxDrivingTimeMillis)

    /**
     * Gives total minutes, not the remainder after hours: 9.5 hours gives 9 from
     * maxDrivingTimeHours and 570 here.
     */
    @JvmStatic
    val maxDrivingTimeMinutes: Long
        get() = TimeUnit.MILLISECONDS.toMinutes(APP_CONFIG.maxDrivingTimeMillis)

    @JvmStatic
    fun getRelativeTimeSpanString(dateTime: DateTime?, capitalize: Boolean): String {
        return timeFormatter.format(dateTime?.toDate()).let {
            return@let if (capitalize) {
                it.capitalize()
            } else {
                it
            }
        }
    }

    @JvmStatic
    fun setTimeFormatterLocale(locale: Locale) {
        // Builds a new formatter instead of changing the current one, so callers already holding a
        // string keep the old wording.
        timeFormatter = PrettyTime(locale)
    }
}
