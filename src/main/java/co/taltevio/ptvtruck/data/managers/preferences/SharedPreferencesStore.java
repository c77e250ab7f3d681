/*
 * Persists settings in the default SharedPreferences of the given Context, with the parking filter
 * constraints stored as a Gson JSON string. Writes use edit().apply(), which updates the in-memory
 * values at once and writes to disk in the background, so a read straight after a save sees the
 * new value. When a key is absent, reads fall back to defaults: "en" for the language, an empty
 * token, zero timestamps and a new ParkingFilterConstrains.
 */
package co.taltevio.ptvtruck.data.managers.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.data.models.ParkingFilterConstrains;

import com.google.gson.Gson;

import timber.log.Timber;

public class SharedPreferencesStore implements PreferencesStore {

    private static final String KEY_FIREBASE_TOKEN = "KEY_FIREBASE_TOKEN";
    public final static String KEY_LAST_BEACON_NOTIFICATION_TIMESTAMP = "KEY_LAST_BEACON_NOTIFICATION_TIMESTAMP";
    public final static String KEY_LAST_QR_RESERVATION_TIMESTAMP = "KEY_LAST_QR_RESERVATION_TIMESTAMP";
    public final static String KEY_PARKING_FILTER_CONSTRAINTS = "KEY_PARKING_FILTER_CONSTRAINTS";

    private Gson gson;
    private SharedPreferences sharedPreferences;

    public SharedPreferencesStore(Context context, Gson gson) {
        // Uses the default preference file, so these keys share it with any other code that reads
        // default preferences.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.gson = gson;
    }


    // Getters

    @Nullable
    private String getString(String key, @Nullable String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    private long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    // Setters

    private void putString(String key, @Nullable String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    private void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    @Nullable
    @Override
    public String getAppLocaleLanguage() {
        // The language is stored under the literal key "language1", and saveLanguage must use the
        // same string.
        return getString("language1", "en");
    }

    @Override
    public String getFirebaseToken() {
        // Returns an empty string rather than null when no token has been saved.
        return sharedPreferences.getString(KEY_FIREBASE_TOKEN, "");
    }

    @Override
    public long getLastBeaconNotificationTimeStamp() {
        // Returns 0 when no timestamp has been saved yet.
        return getLong(KEY_LAST_BEACON_NOTIFICATION_TIMESTAMP, 0);
    }

    @Override
    public long getLastQrReservationTimestamp() {
        return getLong(KEY_LAST_QR_RESERVATION_TIMESTAMP, 0);
    }

    @NonNull
    @Override
    public ParkingFilterConstrains getParkingFilterConstraints() {
        final String parkingFilterConstraintsJson =
                getString(KEY_PARKING_FILTER_CONSTRAINTS, null);

        // A missing key yields default constraints instead of passing null to Gson.
        if (parkingFilterConstraintsJson == null) {
            return new ParkingFilterConstrains();
        }

        try {
            // Malformed JSON throws here; the catch logs it and returns defaults.
            return gson.fromJson(parkingFilterConstraintsJson,
                    ParkingFilterConstrains.class);
        } catch (Exception e) {
            Timber.e(e,
                    "Caught exception in %s.getParkingFilterConstraints()",
                    getClass().getSimpleName());

            return new ParkingFilterConstrains();
        }
    }

    @Override
    public void saveFirebaseToken(String value) {
        // Same effect as putString, written inline.
        sharedPreferences.edit().putString(KEY_FIREBASE_TOKEN, value).apply();
    }

    @Override
    public void saveLanguage(String language) {
        // Must match the key read in getAppLocaleLanguage.
        putString("language1", language);
    }

    @Override
    public void saveLastBeaconNotificationTimestamp(long lastTimeStamp) {
        putLong(KEY_LAST_BEACON_NOTIFICATION_TIMESTAMP, lastTimeStamp);
    }

    @Override
    public void saveLastQrReservationTimestamp(long timestamp) {
        putLong(KEY_LAST_QR_RESERVATION_TIMESTAMP, timestamp);
    }

    @Override
    public void saveParkingFilterConstrains(@NonNull ParkingFilterConstrains parkingFilterConstrains) {
        // Serialized with the same Gson instance that getParkingFilterConstraints uses to read, so
        // the stored field names match on the way back.
        putString(KEY_PARKING_FILTER_CONSTRAINTS, gson.toJson(parkingFilterConstrains));
    }

}
