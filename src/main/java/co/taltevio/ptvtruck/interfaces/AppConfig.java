/*
 * Per-build settings: driving-time limit, default language, distance metric and date formats, plus
 * flags that switch reservations, loyalty and several parking display features on or off.
 */
package co.taltevio.ptvtruck.interfaces;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.data.models.Language;

public interface AppConfig {

    long getMaxDrivingTimeMillis();

    @NonNull
    Language getDefaultLanguage();

    boolean isUsaApp();

    String getDefaultDistanceMetric();

    boolean hasReservations();

    boolean hasLoyalty();

    boolean shouldShowRemainingTime();

    boolean shouldShowDistanceToParking();

    boolean shouldShowAddParkingButton();

    String getDateFormat();

    String getDayMonthFormat();
}
