/*
 * Returns the calendar year of a date limiter's end date as the maximum year, and of its start
 * date as the minimum year.
 */
package unnamed;

import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;

import java.util.Calendar;

public final class DateRangeLimiterDefaults {

    public static int getMaxYear(DateRangeLimiter limiter) {
        Calendar endDate = limiter.getEndDate();
        return endDate.get(Calendar.YEAR);
    }

    public static int getMinYear(DateRangeLimiter limiter) {
        Calendar startDate = limiter.getStartDate();
        return startDate.get(Calendar.YEAR);
    }
}
