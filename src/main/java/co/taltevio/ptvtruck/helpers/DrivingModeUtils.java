/*
 * Maps compass bearing codes to gray arrow drawables and turns an "hours:minutes" driving-time
 * string into milliseconds.
 */
package co.taltevio.ptvtruck.helpers;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.R;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DrivingModeUtils {

    public static final String EAST = "e";
    public static final String NORTH = "n";
    public static final String SOUTH = "s";
    public static final String WEST = "w";
    public static final String NORTH_EAST = "ne";
    public static final String NORTH_WEST = "nw";
    public static final String SOUTH_EAST = "se";
    public static final String SOUTH_WEST = "sw";

    /**
     * Value returned whenever a driving time cannot be parsed.
     */
    private static final long FOUR_HOURS_IN_MILLS = TimeUnit.HOURS.toMillis(4L);

    private DrivingModeUtils() { }

    public static int getBearingImage(final String bearing) {
        // Null or empty input and unknown codes give 0. Matching ignores case, so "NE" and "ne"
        // pick the same drawable.
        if (!TextUtils.isEmpty(bearing)) {
            switch (bearing.toLowerCase()) {
                case NORTH:
                    return R.drawable.n_gray;
                case SOUTH:
                    return R.drawable.s_gray;
                case EAST:
                    return R.drawable.e_gray;
                case WEST:
                    return R.drawable.w_gray;
                case NORTH_EAST:
                    return R.drawable.ne_gray;
                case NORTH_WEST:
                    return R.drawable.nw_gray;
                case SOUTH_EAST:
                    return R.drawable.se_gray;
                case SOUTH_WEST:
                    return R.drawable.sw_gray;
                default:
                    return 0;
            }
        }

        return 0;
    }

    public static long parseDrivingTimeToMills(@NonNull final String driving_time) {
        try {
            // "02:30" gives 2 h = 7,200,000 ms plus 30 min = 1,800,000 ms, which is 9,000,000.
            // Only the first two colon-separated fields are read.
            final long hours = Long.parseLong(driving_time.split(":")[0]);
            final long minutes = Long.parseLong(driving_time.split(":")[1]);
            return TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes);
        } catch (Exception e) {
            Timber.e(e, "Error parsing driving time: %s", driving_time);
            return FOUR_HOURS_IN_MILLS;
        }
    }

}
