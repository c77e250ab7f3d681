/*
 * Holds app-wide constants in one class that cannot be instantiated: preference and intent-extra
 * keys, environment and endpoint names, unit and language defaults, and a few numeric limits and
 * formats.
 */
package co.taltevio.ptvtruck.constants;

import java.util.concurrent.TimeUnit;

public class AppConstants {

    /**
     * Ten seconds expressed in milliseconds, that is 10000.
     */
    public static final long DISABLED_HONK_DURATION = TimeUnit.SECONDS.toMillis(10);

    public static final int HASH_MULTIPLIER = 31;

    public static final String DISPLAY_FRIENDS_ON_MAP = "displayFriends";

    public static final String DRIVERS_COUNT = "driversCount";

    public static final String PARKING_COUNT = "parking_count";

    public static final String IS_PARKING_EDITING = "IS_PARKING_EDITING";

    public static final String SHOW_EULA = "SHOW_EULA";

    public static final String SHOW_EULA_383 = "SHOW_EULA_383";

    public static final String IS_UPDATE = "isUpdate";

    public static final String EXTRA_PARKING_NAME = "EXTRA_PARKING_NAME";

    public static final String EXTRA_PARKING_ID = "parkingId";

    public static final String EXTRA_CURRENT_USER_COMMENT_ID = "EXTRA_CURRENT_USER_COMMENT_ID";

    public static final String EXTRA_FAVORITE = "EXTRA_FAVORITE";

    public static final String GOOGLE_API = "google_api";

    public static final String MILES = "miles";

    public static final String KM = "km";

    /**
     * Filled by String.format with five values in order: two center coordinates, two size values
     * that read as first x second, and a key; with 640 and 400 the size part becomes size=640x400.
     * Zoom is fixed at 18.
     */
    public static final String GOOGLE_STATIC_MAP_IMAGE_URL_FORMAT = "https://maps.googleapis.com/maps/api/staticmap?center=%s,%s&zoom=18&size=%sx%s&key=%s";

    public static final int MAP_IMAGE_HEIGHT = 400;

    public static final int MAP_IMAGE_WIDTH = 640;

    public static final int REGISTRATION_OFFER_USAGES_THRESHOLD = 30;

    public static final String IS_FIRST_TIME = "isFirstTime";

    public static final String IS_LANGUAGE_SELECTED = "isLanguageSelected";

    public static final String PREFS_USER = "PREFS_USER";

    public static final double DOUBLE_SIMILARITY_THRESHOLD = 0.0001;

    public static final String PREFERED_DISTANCE_UNITS = "distanceUnits";

    public static final String GOOGLE_ENDPOINT_NAME = "GoogleEndpoint";

    public static final String GOOGLE_API_KEY = "26230314284E3B3CA6856DA251FB38BC0C852D17FAD72C94C21CB50441A5DE7AE73950787F4DAB";

    public static final String XLOCATE_ENDPOINT_NAME = "XLocateEndpoint";

    public static final String TRUCK_ENDPOINT_NAME = "TruckEndpoint";

    public static final String ADVERTISEMENT_ENDPOINT_NAME = "AdvertisementEndpoint";

    public static final String KRAVAG_KEY = "kravag";

    public static final String PRODUCTION_KEY = "production";

    public static final String STAGING_KEY = "staging";

    public static final String UAT_KEY = "uat";

    public static final String USA_KEY = "usa";

    public static final String CLEVERTAP_LANGUAGE_KEY = "Language";

    public static final String DEFAULT_LANGUAGE_NAME = "English";

    public static final String DEFAULT_LANGUAGE_NATIVE_NAME = "English";

    public static final String DEFAULT_LOCALE_LANGUAGE = "en";

    /**
     * Sentinel -1, which lies below every valid index.
     */
    public static final int INDEX_NOT_SET = -1;

    // Variable used for locale formatting
    public static final String APP_LANGUAGE = "language1";

    public static final String GOOGLE_PLACES_TYPE = "(cities)";

    public static final String PARKING_ID = "PARKING_ID";

    public static final String PARKING_PLACE = "PARKING_PLACE";

    private AppConstants(){
        // private constructor for not instantiating class
    }
}
