/*
 * Stores and reads app state in the app's default SharedPreferences, which every call reaches
 * through the PTVTruckApplication singleton. The typed save/get pairs at the top do all the
 * preference I/O. The named methods below fix a key and a default for them, so a value written by
 * one method is read back by its partner. Most writes use apply(), but the favorites methods use
 * commit(). Favorites are kept as one comma-joined string, the places history as a Gson JSON
 * array, and the privacy settings as eight separate boolean keys. The class has no instances and
 * keeps no state of its own.
 */
package co.taltevio.ptvtruck.custom;

import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.data.network.models.UserPrivacySettings;
import co.taltevio.ptvtruck.models.DrivingModeState;
import co.taltevio.ptvtruck.models.GooglePlacePrediction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class PreferenceHelper {
    private static final String DRIVING_TIME = "drivingTime";
    private static final String LAST_KNOWN_LATITUDE = "LAST_KNOWN_LATITUDE";
    private static final String LAST_KNOWN_LONGITUDE = "LAST_KNOWN_LONGITUDE";
    private static final String DRIVING_MODE_SHOW_SPOTS = "DRIVING_MODE_SHOW_SPOTS";
    private static final String WIDGET_CANCEL_DRIVE_MODE = "WIDGET_CANCEL_DRIVE_MODE";
    private static final String IS_HAZMAT_CARGO = "IS_HAZMAT_CARGO";
    private static final String USAGES_COUNT = "usages_count";
    private static final String IS_UPDATED_TO_3_2_2 = "IS_UPDATED_TO_3_2_2";

    private static final String ALLOW_BORDER_CROSSING = "ALLOW_BORDER_CROSSING";

    private static final String PRIVACY_FLOW_PASSED = "PRIVACY_FLOW_PASSED";
    private static final String PRIVACY_MY_LOCATION = "PRIVACY_MY_LOCATION";
    private static final String PRIVACY_LOCATION_IN_DRIVE_MODE = "PRIVACY_LOCATION_IN_DRIVE_MODE";
    private static final String PRIVACY_CHECK_IN = "PRIVACY_CHECK_IN";
    private static final String PRIVACY_IMPROVING_USER_EXPERIENCE = "PRIVACY_IMPROVING_USER_EXPERIENCE";
    private static final String PRIVACY_ERROR_REPORTING = "PRIVACY_ERROR_REPORTING";
    private static final String PRIVACY_LOCAL_NOTIFICATION = "PRIVACY_LOCAL_NOTIFICATION";
    private static final String PRIVACY_RESERVATION_CONFIRMATION_EMAIL = "PRIVACY_RESERVATION_CONFIRMATION_EMAIL";
    private static final String PRIVACY_NEWSLETTER_SUBSCRIPTION = "PRIVACY_NEWSLETTER_SUBSCRIPTION";

    /**
     * These keys and the public ones below can be used from outside this class with the generic
     * helpers.
     */
    public static final String END_DESTINATION_LATITUDE = "END_DESTINATION_LATITUDE";
    public static final String END_DESTINATION_LONGITUDE = "END_DESTINATION_LONGITUDE";

    private static final String SESSION_START_TIME = "sessionStartTime";
    private static final String SESSION_END_TIME = "sessionEndTime";

    public static final String DEVICE_REGISTERED = "deviceRegistered";
    public static final String SATELLITE_MAP_ENABLED = "sateliteMapEnabled";
    public static final String DRIVING_STATE = "drivingState";
    public static final String DRIVING_DESTINATION = "drivingDestination";
    public static final String DRIVING_STARTED_TIME = "drivingStartedTime";

    public static final String FAVORITES = "favorites";
    public static final String PLACES_HISTORY = "history";

    public static final String DRIVING_MODE_SOUND_ALERT = "DRIVING_MODE_SOUND_ALERT";

    /**
     * Private so the class is used only through its static methods.
     */
    private PreferenceHelper() {
    }

    /**
     * Each generic save opens an editor, puts one value and calls apply(), so later reads see the
     * value at once while the disk write happens in the background. The save methods take (value,
     * key), the reverse of the getters' (key, default).
     */
    public static void saveBooleanToPreferences(boolean value, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance());
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Returns valueToReturn when the key is absent. If the key holds a value of another type,
     * SharedPreferences throws ClassCastException.
     */
    public static boolean getBooleanFromPreferences(String key, boolean valueToReturn) {
        return PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance())
                .getBoolean(key, valueToReturn);
    }

    public static void saveStringToPreferences(String value, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance());
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Null comes back only when the key is absent and null is passed as the default.
     */
    @androidx.annotation.Nullable
    public static String getStringFromPreferences(String key, String valueToReturn) {
        return PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance())
                .getString(key, valueToReturn);
    }

    public static void saveLongToPreferences(long value, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance());
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLongFromPreferences(String key, long valueToReturn) {
        return PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance())
                .getLong(key, valueToReturn);
    }

    public static void saveIntToPreferences(int value, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance());
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getIntFromPreferences(String key, int valueToReturn) {
        return PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance())
                .getInt(key, valueToReturn);
    }

    public static void saveFloatToPreferences(float value, String key) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance());
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloatFromPreferences(String key, float valueToReturn) {
        return PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance())
                .getFloat(key, valueToReturn);
    }

    public static void saveDrivingModeDuration(long value) {
        saveLongToPreferences(value, DRIVING_TIME);
    }

    /**
     * Returns 0 when no duration has been saved.
     */
    public static long getDrivingModeDuration() {
        return getLongFromPreferences(DRIVING_TIME, 0);
    }

    /**
     * Coordinates are stored as float, so any extra precision of a double passed in by the caller
     * is lost.
     */
    public static void setDrivingModeEndDestinationLatitude(float value) {
        saveFloatToPreferences(value, END_DESTINATION_LATITUDE);
    }

    public static float getDrivingModeEndDestinationLatitude() {
        return PreferenceHelper.getFloatFromPreferences(PreferenceHelper.END_DESTINATION_LATITUDE, 0.0F);
    }

    public static void setDrivingModeEndDestinationLongitude(float value) {
        saveFloatToPreferences(value, END_DESTINATION_LONGITUDE);
    }

    public static float getDrivingModeEndDestinationLongitude() {
        return PreferenceHelper.getFloatFromPreferences(PreferenceHelper.END_DESTINATION_LONGITUDE, 0.0F);
    }

    public static void saveSessionStartTime(long sessionStartTime) {
        saveLongToPreferences(sessionStartTime, SESSION_START_TIME);
    }

    public static void saveSessionEndTime(long sessionEndTime) {
        saveLongToPreferences(sessionEndTime, SESSION_END_TIME);
    }

    /**
     * Returns null unless both stored coordinates are non-zero. A location with latitude 0 or
     * longitude 0 (for example 0.0, 10.5) is therefore read back as no location. The Location
     * built here has an empty provider name and carries only latitude and longitude.
     */
    @androidx.annotation.Nullable
    public static Location getSavedLocation() {
        Location savedLocation = null;
        float latitude = PreferenceHelper.getFloatFromPreferences(LAST_KNOWN_LATITUDE, 0.0f);
        float longitude = PreferenceHelper.getFloatFromPreferences(LAST_KNOWN_LONGITUDE, 0.0f);
        if (latitude != 0f && longitude != 0f) {
            savedLocation = new Location("");
            savedLocation.setLatitude(latitude);
            savedLocation.setLongitude(longitude);
        }
        return savedLocation;
    }

    public static void saveLastKnownLocation(@androidx.annotation.Nullable Location location) {
        if (location != null) {
            // Both doubles are narrowed to float. A null location leaves the previously stored
            // coordinates unchanged.
            PreferenceHelper.saveFloatToPreferences((float) location.getLongitude(), LAST_KNOWN_LONGITUDE);
            PreferenceHelper.saveFloatToPreferences((float) location.getLatitude(), LAST_KNOWN_LATITUDE);
        }
    }

    public static boolean shouldShowSpotsInDrivingMode() {
        return PreferenceHelper.getBooleanFromPreferences(DRIVING_MODE_SHOW_SPOTS, false);
    }

    public static long getSessionStartTime() {
        return getLongFromPreferences(SESSION_START_TIME, 0);
    }

    public static long getSessionEndTime() {
        return getLongFromPreferences(SESSION_END_TIME, 0);
    }

    public static void setShowSpotsInDrivingMode(boolean showSpots) {
        PreferenceHelper.saveBooleanToPreferences(showSpots, DRIVING_MODE_SHOW_SPOTS);
    }

    public static boolean driveModeCanceledFromWidget() {
        return PreferenceHelper.getBooleanFromPreferences(WIDGET_CANCEL_DRIVE_MODE, false);
    }

    public static void setDriveModeCanceledFromWidget(boolean cancel) {
        PreferenceHelper.saveBooleanToPreferences(cancel, WIDGET_CANCEL_DRIVE_MODE);
    }

    public static boolean isHazmatCargo() {
        return PreferenceHelper.getBooleanFromPreferences(IS_HAZMAT_CARGO, false);
    }

    public static void setIsHazmatCargo(boolean isHazmatCargo) {
        PreferenceHelper.saveBooleanToPreferences(isHazmatCargo, IS_HAZMAT_CARGO);
    }

    public static void setAllowBorderCrossing(boolean allow) {
        PreferenceHelper.saveBooleanToPreferences(allow, ALLOW_BORDER_CROSSING);
    }

    public static boolean isAllowedBorderCrossing() {
        return PreferenceHelper.getBooleanFromPreferences(ALLOW_BORDER_CROSSING, false);
    }

    /**
     * Reads the current count (0 if never set) and writes back one more, e.g. 4 becomes 5.
     */
    public static void increaseUsagesCount() {
        PreferenceHelper.saveIntToPreferences(PreferenceHelper.getUsagesCount() + 1, USAGES_COUNT);
    }

    public static int getUsagesCount() {
        return PreferenceHelper.getIntFromPreferences(PreferenceHelper.USAGES_COUNT, 0);
    }

    public static boolean getIsUpdatedTo322() {
        return PreferenceHelper.getBooleanFromPreferences(PreferenceHelper.IS_UPDATED_TO_3_2_2, false);
    }

    public static void setIsUpdatedTo322(boolean isUpdated) {
        PreferenceHelper.saveBooleanToPreferences(isUpdated, PreferenceHelper.IS_UPDATED_TO_3_2_2);
    }

    public static boolean isPrivacyFlowPassed() {
        return PreferenceHelper.getBooleanFromPreferences(PRIVACY_FLOW_PASSED, false);
    }

    public static void setPrivacyFlowPassed(boolean isPrivacyFlowPassed) {
        PreferenceHelper.saveBooleanToPreferences(isPrivacyFlowPassed, PRIVACY_FLOW_PASSED);
    }

    /**
     * Each nullable Boolean is mapped to false when null, so all eight keys are written on every
     * call. A null field therefore overwrites a previously stored true.
     */
    public static void saveUserPrivacySettings(@NonNull final UserPrivacySettings privacySettings) {
        PreferenceHelper.saveBooleanToPreferences(privacySettings.getCheckIn() != null ? privacySettings.getCheckIn() : false, PRIVACY_CHECK_IN);
        PreferenceHelper.saveBooleanToPreferences(privacySettings.getErrorReporting() != null ? privacySettings.getErrorReporting() : false, PRIVACY_ERROR_REPORTING);
        PreferenceHelper.saveBooleanToPreferences(privacySettings.getImprovingUserExperience() != null ? privacySettings.getImprovingUserExperience() : false, PRIVACY_IMPROVING_USER_EXPERIENCE);
        PreferenceHelper.saveBooleanToPreferences(privacySettings.getLocalNotification() != null ? privacySettings.getLocalNotification() : false, PRIVACY_LOCAL_NOTIFICATION);
        PreferenceHelper.saveBooleanToPreferences(privacySettings.getLocationInDriveMode() != null ? privacySettings.getLocationInDriveMode() : false, PRIVACY_LOCATION_IN_DRIVE_MODE);
        PreferenceHelper.saveBooleanToPreferences(privacySettings.getMyLocation() != null ? privacySettings.getMyLocation() : false, PRIVACY_MY_LOCATION);
        PreferenceHelper.saveBooleanToPreferences(privacySettings.getNewsletterSubscription() != null ? privacySettings.getNewsletterSubscription() : false, PRIVACY_NEWSLETTER_SUBSCRIPTION);
        PreferenceHelper.saveBooleanToPreferences(privacySettings.getReservationConfirmationEmail() != null ? privacySettings.getReservationConfirmationEmail() : false, PRIVACY_RESERVATION_CONFIRMATION_EMAIL);
    }

    /**
     * Each flag defaults to false when it has never been saved.
     */
    public static UserPrivacySettings getUserPrivacySettings() {
        boolean checkIn = PreferenceHelper.getBooleanFromPreferences(PRIVACY_CHECK_IN, false);
        boolean errorReporting = PreferenceHelper.getBooleanFromPreferences(PRIVACY_ERROR_REPORTING, false);
        boolean improvingUserExperience = PreferenceHelper.getBooleanFromPreferences(PRIVACY_IMPROVING_USER_EXPERIENCE, false);
        boolean localNotification = PreferenceHelper.getBooleanFromPreferences(PRIVACY_LOCAL_NOTIFICATION, false);
        boolean locationInDriveMode = PreferenceHelper.getBooleanFromPreferences(PRIVACY_LOCATION_IN_DRIVE_MODE, false);
        boolean myLocation = PreferenceHelper.getBooleanFromPreferences(PRIVACY_MY_LOCATION, false);
        boolean newsletterSubscription = PreferenceHelper.getBooleanFromPreferences(PRIVACY_NEWSLETTER_SUBSCRIPTION, false);
        boolean reservationConfirmationEmail = PreferenceHelper.getBooleanFromPreferences(PRIVACY_RESERVATION_CONFIRMATION_EMAIL, false);

        // The arguments follow the UserPrivacySettings constructor order (myLocation first,
        // newsletterSubscription last), not the order of the reads above. A mismatch would
        // silently swap flags.
        return new UserPrivacySettings(myLocation, locationInDriveMode, checkIn, improvingUserExperience, errorReporting,
                localNotification, reservationConfirmationEmail, newsletterSubscription);

    }

    /**
     * Appends the id to the stored string, adding a comma only when that string is non-empty: ""
     * plus "A" gives "A", then plus "B" gives "A,B". An id that is already present is added again,
     * and an id containing a comma would read back as two ids.
     */
    public static void addFavoriteParking(@NonNull final String parking) {
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance());
        final SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        final String favorites = defaultSharedPreferences.getString(FAVORITES, "");

        final StringBuilder favoritesBuilder = new StringBuilder(favorites);
        if (TextUtils.isEmpty(favoritesBuilder)) {
            favoritesBuilder.append(parking);
        } else {
            favoritesBuilder.append(",");
            favoritesBuilder.append(parking);
        }

        editor.putString(FAVORITES, favoritesBuilder.toString());
        // commit() writes synchronously, unlike the apply() used by the generic helpers.
        editor.commit();
    }

    /**
     * Writes each non-empty id followed by a comma, so ["A", "", "B"] becomes "A,B," with a
     * trailing comma. An empty list stores "". The result replaces the whole stored string.
     */
    public static void saveFavorites(@NonNull final List<String> parkings) {
        final StringBuilder favoritesBuilder = new StringBuilder();

        for (String parkingId : parkings) {
            if (TextUtils.isEmpty(parkingId)) {
                continue;
            }

            favoritesBuilder.append(parkingId);
            favoritesBuilder.append(",");
        }

        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance());
        final SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putString(FAVORITES, favoritesBuilder.toString());

        editor.commit();
    }

    /**
     * String.split drops trailing empty strings, so "A,B," and "A,B" both give [A, B]. An empty
     * stored string gives [""], a one-element list, not an empty one. The result is copied into a
     * LinkedList because the list from Arrays.asList is fixed-size and removeFavoriteParking
     * removes through its iterator.
     */
    public static List<String> getAllFavorites() {
        return new LinkedList<>(Arrays.asList(PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance())
                .getString(FAVORITES, "").split(",")));
    }

    public static void removeFavoriteParking(@NonNull final String parkingId) {
        final List<String> favorites = getAllFavorites();

        // Only the first matching entry is removed: "A,B,A" without A becomes [B, A].
        for (Iterator<String> iterator = favorites.iterator(); iterator.hasNext(); ) {
            String currentParkingId = iterator.next();

            if (currentParkingId.equals(parkingId)) {
                iterator.remove();
                break;
            }
        }

        // The list is rewritten even when nothing matched, which turns "A,B" into "A,B," and drops
        // any empty entries.
        saveFavorites(favorites);
    }

    public static void removeAllFavorites() {
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance())
                .edit();
        editor.putString(FAVORITES, "");
        editor.commit();
    }

    /**
     * Exact string match against the split entries.
     */
    public static boolean isParkingFavorite(@NonNull final String parking) {
        return getAllFavorites().contains(parking);
    }

    /**
     * The whole list is serialized and replaces any earlier history.
     */
    public static void savePlacesToHistory(List<GooglePlacePrediction> list) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance()).edit();
        editor.putString(PLACES_HISTORY, new Gson().toJson(list));
        editor.apply();
    }

    public static List<GooglePlacePrediction> getPlacesFromHistory() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(PTVTruckApplication.getInstance());

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // GooglePlacePrediction objects instead of generic maps.
        Type listType = new TypeToken<ArrayList<GooglePlacePrediction>>() {
        }.getType();
        Gson gson = new Gson();
        String template = defaultSharedPreferences.getString(PLACES_HISTORY, null);
        // A missing or empty entry gives a new empty list instead of calling Gson.
        if (TextUtils.isEmpty(template)) {
            return new ArrayList<>();
        }
        return gson.fromJson(template, listType);
    }

    /**
     * Stored under DRIVING_DESTINATION and read back by getDrivingModeDestination().
     */
    public static void saveDrivingDirectionToPreferences(String drivingDirection) {
        PreferenceHelper.saveStringToPreferences(drivingDirection, PreferenceHelper.DRIVING_DESTINATION);
    }

    public static DrivingModeState getDrivingModeState() {
        // A missing state is read as "" and passed to DrivingModeState.fromKey, which decides what
        // that maps to.
        return DrivingModeState.fromKey(PreferenceHelper.getStringFromPreferences(PreferenceHelper.DRIVING_STATE, ""));
    }

    /**
     * The state is stored as its key string so that fromKey can rebuild it on read.
     */
    public static void setDrivingModeState(@NonNull DrivingModeState drivingModeState) {
        PreferenceHelper.saveStringToPreferences(drivingModeState.getKey(), PreferenceHelper.DRIVING_STATE);
    }

    @Nullable
    public static String getDrivingModeDestination() {
        // Returns "" when no destination has been saved.
        return PreferenceHelper.getStringFromPreferences(PreferenceHelper.DRIVING_DESTINATION, "");
    }

    public static boolean isDrivingModeSoundAlertOn() {
        // Defaults to true, unlike the other booleans here, so sound alerts count as on until they
        // are switched off.
        return PreferenceHelper.getBooleanFromPreferences(DRIVING_MODE_SOUND_ALERT, true);
    }

    public static void setDrivingModeSoundAlert(boolean soundOn) {
        PreferenceHelper.saveBooleanToPreferences(soundOn, DRIVING_MODE_SOUND_ALERT);
    }

    public static void setDrivingStartedTime(long drivingStartedTime) {
        PreferenceHelper.saveLongToPreferences(drivingStartedTime, PreferenceHelper.DRIVING_STARTED_TIME);
    }

    public static long getDrivingTimeStarted() {
        // Returns 0 when no start time has been saved.
        return PreferenceHelper.getLongFromPreferences(PreferenceHelper.DRIVING_STARTED_TIME, 0);
    }

    public static boolean hasDestinationInput() {
        // Uses the same zero-means-unset rule as getSavedLocation: both stored end-destination
        // coordinates must be non-zero.
        return PreferenceHelper.getDrivingModeEndDestinationLatitude() != 0 && PreferenceHelper.getDrivingModeEndDestinationLongitude() != 0;
    }

    public static void resetUsagesCount() {
        PreferenceHelper.saveIntToPreferences(0, USAGES_COUNT);
    }

    /**
     * Resets the registration flag, the usage count, the privacy-flow flag and two timestamps.
     * Privacy settings, favorites, history and driving state are left as they are.
     */
    public static void clearUser() {
        PreferenceHelper.saveBooleanToPreferences(false, PreferenceHelper.DEVICE_REGISTERED);
        PreferenceHelper.resetUsagesCount();
        PreferenceHelper.setPrivacyFlowPassed(false);
        // These two keys are plain literals rather than constants of this class, so they must
        // match exactly the strings used wherever the timestamps are written.
        PreferenceHelper.saveLongToPreferences(0, "KEY_LAST_BEACON_NOTIFICATION_TIMESTAMP");
        PreferenceHelper.saveLongToPreferences(0, "KEY_LAST_QR_RESERVATION_TIMESTAMP");
    }
}
