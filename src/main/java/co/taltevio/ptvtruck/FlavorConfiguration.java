/*
 * Answers every configuration query with a fixed value, so nothing is computed from input or kept
 * per instance, and the methods may be called in any order. Only the driving limit converts units;
 * the other methods return literals or constants from AppConstants.
 */
package co.taltevio.ptvtruck;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.constants.AppConstants;
import co.taltevio.ptvtruck.data.models.Language;
import co.taltevio.ptvtruck.interfaces.AppConfig;

import java.util.concurrent.TimeUnit;

/**
 * Settings of the core Europe app: metric distances, European date formats, the EU daily driving
 * limit, reservations, loyalty points and every map feature shown.
 */
public class FlavorConfiguration implements AppConfig {

    /**
     * Stored in hours and converted on each call: 9 h × 3,600,000 ms per hour gives 32,400,000 ms.
     */
    private static final long MAX_DRIVING_TIME_HOURS = 9;

    @Override
    public long getMaxDrivingTimeMillis() {
        return TimeUnit.HOURS.toMillis(MAX_DRIVING_TIME_HOURS);
    }

    @NonNull
    @Override
    public Language getDefaultLanguage() {
        // The language code and both names come from AppConstants; only the region "GB" is set
        // here.
        return new Language(AppConstants.DEFAULT_LOCALE_LANGUAGE, "GB", AppConstants.DEFAULT_LANGUAGE_NAME,
                AppConstants.DEFAULT_LANGUAGE_NATIVE_NAME);
    }

    @Override
    public boolean isUsaApp() {
        return false;
    }

    @Override
    public String getDefaultDistanceMetric() {
        return AppConstants.KM;
    }

    @Override
    public boolean hasReservations() {
        return true;
    }

    @Override
    public boolean hasLoyalty() {
        return true;
    }

    @Override
    public boolean shouldShowRemainingTime() {
        return true;
    }

    @Override
    public boolean shouldShowDistanceToParking() {
        return true;
    }

    @Override
    public boolean shouldShowAddParkingButton() {
        return true;
    }

    @Override
    public String getDateFormat() {
        // Day, month and four-digit year joined by dots, read as SimpleDateFormat patterns; the
        // day-month form below keeps the trailing dot after the month.
        return "dd.MM.yyyy";
    }

    @Override
    public String getDayMonthFormat() {
        return "dd.MM.";
    }
}
