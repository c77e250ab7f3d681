/*
 * Contract for small persisted settings: the app language, the Firebase token, two last-event
 * timestamps and the parking filter constraints. Each value has a paired getter and save method,
 * and the constraints getter is marked non-null.
 */
package co.taltevio.ptvtruck.data.managers.preferences;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.data.models.ParkingFilterConstrains;

public interface PreferencesStore {

    String getAppLocaleLanguage();

    String getFirebaseToken();

    long getLastBeaconNotificationTimeStamp();

    long getLastQrReservationTimestamp();

    @NonNull
    ParkingFilterConstrains getParkingFilterConstraints();

    void saveFirebaseToken(String value);

    void saveLanguage(String language);

    void saveLastBeaconNotificationTimestamp(long lastTimeStamp);

    void saveLastQrReservationTimestamp(long lastTimeStamp);

    void saveParkingFilterConstrains(@NonNull ParkingFilterConstrains parkingFilterConstrains);

}
