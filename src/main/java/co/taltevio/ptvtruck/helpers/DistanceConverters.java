/*
 * Formats distances and durations for display and derives the driving distance and time to a
 * parking place from its distance data. The distance formatters read the user's unit preference,
 * fall back to the app config default, and use the application's string resources: kilometers when
 * the unit is "km" and miles otherwise.
 */
package co.taltevio.ptvtruck.helpers;

import android.app.Application;

import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.R;
import co.taltevio.ptvtruck.custom.PTVTruckApplication;
import co.taltevio.ptvtruck.custom.PreferenceHelper;
import co.taltevio.ptvtruck.models.Point;
import co.taltevio.ptvtruck.models.retrofit.ParkingPlace;

import java.util.Locale;

public class DistanceConverters {

    public static final int DECIMAL_BASE = 10;
    public static final int SECONDS_IN_MINUTE = 60;
    public static final int SECONDS_IN_HOUR = SECONDS_IN_MINUTE * SECONDS_IN_MINUTE;
    public static final int MILLISECONDS_IN_SECONDS = 1000;
    public static final float METERS_IN_KILOMETER = 1000f;
    /**
     * Multiplier used by metersIntoMiles, so 1000 m times 0.00062137 is about 0.621 mi.
     */
    public static final float MILES_IN_ONE_METER = 0.00062137f;

    private DistanceConverters() {
    }

    /**
     * Builds the integer and fraction parts separately and joins them with a comma; abs drops the
     * sign. With 3.14159 and numDec 2, pow is 100, intPart is 3 and fraction is 314 % 100 = 14,
     * giving "3,14".
     */
    public static String formatDec(double value, int numDec) {
        int pow = (int) Math.pow(DECIMAL_BASE, numDec);
        int intPart = (int) Math.abs(value);
        int fraction = (int) Math.abs(value * pow) % pow;
        return String.format("%d,%02d", intPart, fraction);
    }

    public static String formatDetourDistance(final double meters) {
        final String distanceMetric = PreferenceHelper.getStringFromPreferences("distanceUnits", PTVTruckApplication.getAppConfig().getDefaultDistanceMetric());
        final Application application = PTVTruckApplication.getInstance();

        // Any unit other than "km" takes the miles branch. For 2500 meters the format argument is
        // 2.5 for kilometers or about 1.553 for miles.
        if (distanceMetric.equals("km")) {
            return application.getString(R.string.kilometers_short, meters / METERS_IN_KILOMETER);
        } else {
            return application.getString(R.string.miles_short, metersIntoMiles(meters));
        }
    }

    public static String formatDist(double meters) {
        final String distanceMetric = PreferenceHelper.getStringFromPreferences("distanceUnits", PTVTruckApplication.getAppConfig().getDefaultDistanceMetric());
        final Application application = PTVTruckApplication.getInstance();

        if (distanceMetric.equals("km")) {
            if (meters < 0) {
                return "-" + application.getString(R.string.kilometers_short, meters / METERS_IN_KILOMETER);
            }
            return application.getString(R.string.kilometers_short, meters / METERS_IN_KILOMETER);
        } else {
            if (meters < 0) {
                return "-" + application.getString(R.string.miles_short, metersIntoMiles(meters));
            }
            return application.getString(R.string.miles_short, metersIntoMiles(meters));
        }
    }

    public static String formatDrivingTime(final long drivingTimeInSeconds) {
        // Seconds beyond whole minutes are truncated. 5430 seconds is 1 hour with 1830 seconds
        // left, which is 30 minutes, so the result is "01:30".
        final int drivingTimeInSecondsAsInt = (int) drivingTimeInSeconds;
        final int hours = drivingTimeInSecondsAsInt / SECONDS_IN_HOUR;
        final int remainingSeconds = drivingTimeInSecondsAsInt % SECONDS_IN_HOUR;
        final int minutes = remainingSeconds / SECONDS_IN_MINUTE;
        return String.format(Locale.getDefault(), "%02d:%02d", hours, minutes);
    }

    public static String formatTimeInSeconds(final long detourDurationInSeconds) {
        final int detourDurationAsInt = (int) detourDurationInSeconds;
        final int hours = detourDurationAsInt / SECONDS_IN_HOUR;
        final int remainingSeconds = detourDurationAsInt % SECONDS_IN_HOUR;
        final int minutes = remainingSeconds / SECONDS_IN_MINUTE;
        // Same hour and minute split as formatDrivingTime, with an " h" suffix.
        return String.format(Locale.getDefault(), "%02d:%02d h", hours, minutes);
    }

    public static double getDrivingDistanceToParkingPlace(@Nullable final ParkingPlace parkingPlace, @Nullable final Point stopPoint) {
        if (parkingPlace == null || stopPoint == null) {
            return 0;
        }

        // Driving distance minus the stop point's distance and the detour, so 12000 - 5000 - 1500
        // gives 5500. Null inputs yield 0.
        return parkingPlace.getDistances().getDrivingDistance().getDistance().getValue()
                - stopPoint.getDistance()
                - parkingPlace.getDistances().getDetourDistance().getDistance().getValue();

    }

    public static double getDrivingTimeToParkingPlaceInSeconds(@Nullable final ParkingPlace parkingPlace) {
        if (parkingPlace == null) {
            return 0;
        }

        // Driving duration without the detour, for example 900 - 100 = 800 seconds, which is then
        // scaled by the ratio of the corrected distance to the driving distance.
        final double drivingDuration = parkingPlace.getDistances().getDrivingDistance().getDuration().getValue()
                - parkingPlace.getDistances().getDetourDistance().getDuration().getValue();

        return drivingDuration * (parkingPlace.getDistances().getCorrectedDistance() / parkingPlace.getDistances().getDrivingDistance().getDistance().getValue());
    }

    private static double metersIntoMiles(final double meters) {
        return meters * MILES_IN_ONE_METER;
    }

}
