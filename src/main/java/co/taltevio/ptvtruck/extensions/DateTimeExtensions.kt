/*
 * Formats Joda DateTime values into display strings: a pattern formatter, arrival and departure
 * labels that join a localized prefix to a relative time span, and a readable date built from
 * three parts, e.g. "MMM " + "3rd" + ", 14:05".
 */
@file:JvmName("DateTimeExtensions")

package co.taltevio.ptvtruck.extensions

import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.custom.PTVTruckApplication
import co.taltevio.ptvtruck.utils.TimeUtils
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun DateTime.formatDateTime(format: String): String {
    return DateTimeFormat.forPattern(format).print(this)
}

/**
 * Reads the two-digit day as an Int and picks a suffix: 1, 21 and 31 take st; 2 and 22 take nd; 3
 * and 23 take rd; every other day, including 11, 12 and 13, takes th.
 */
private fun getDayOfMonthDayWithOrdinal(date: DateTime?): String {
    val day = DateTimeFormat.forPattern("dd").print(date).toInt()
    return when (day) {
        1, 21, 31 -> "${day}st"
        2, 22 ->  "${day}nd"
        3, 23 ->  "${day}rd"
        else -> "${day}th"
    }
}

fun DateTime.getFormattedArrivalTime(): String {
    return PTVTruckApplication.getInstance().getString(R.string.arrives) + " " + TimeUtils
            .getRelativeTimeSpanString(this, false)
}

fun DateTime.getFormattedDepartureTime(): String {
    return PTVTruckApplication.getInstance().getString(R.string.leaves) + " " + TimeUtils
            .getRelativeTimeSpanString(this, false)
}

fun DateTime?.getReadableDate(): String {
    return DateTimeFormat.forPattern("MMM ").print(this) +
            getDayOfMonthDayWithOrdinal(this) +
            DateTimeFormat.forPattern(", HH:mm").print(this)
}
