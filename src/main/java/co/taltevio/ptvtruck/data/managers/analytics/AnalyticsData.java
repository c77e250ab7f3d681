/*
 * Holds the fixed strings that analytics calls use as screen names, event names, event data keys
 * and advertisement view labels, grouped into four nested constant holders. Screen names travel
 * unchanged to sendScreenName. FirebaseAnalyticsManager passes event names and String data keys
 * through adjustKeyName, which turns spaces into underscores and lowercases the result, so the
 * name Firebase records can differ from the constant written here. Changing a value changes what
 * the analytics backend stores under it.
 */
package co.taltevio.ptvtruck.data.managers.analytics;

/**
 * Classes nested in an interface are implicitly public and static, so each group is reached as
 * AnalyticsData.ScreenNames and so on, without any instance.
 */
public interface AnalyticsData {

    /**
     * Screen labels go to sendScreenName as written, so spaces, slashes and hyphens, as in
     * "Add/edit parking - Select category", reach Firebase intact.
     */
    class ScreenNames {

        /**
         * The private constructor stops anyone from instantiating a holder that only carries
         * constants; the other three groups do the same.
         */
        private ScreenNames() { }

        public static final String INTRO = "Intro";
        public static final String REGISTRATION = "Registration";
        public static final String MAP = "Map";
        public static final String NEARBY_LIST = "Nearest parking list";
        public static final String FAVORITES = "Favorites";
        public static final String CHECK_IN = "Check in";
        public static final String COMMENTS_SCREEN = "Comments screen";
        public static final String RATE_AND_COMMENT = "Rate and comment";
        public static final String MENU = "Menu";
        public static final String USER_PROFILE = "My profile";
        public static final String EDIT_PROFILE = "Edit profile";
        public static final String DRIVING_MODE = "Driving mode";
        public static final String DRIVING_MODE_CITY_SELECTION = "Driving mode - City search";
        public static final String DRIVING_MODE_DRIVING_TIME = "Driving mode - Driving time";
        public static final String SCOREBOARD = "Scoreboard";
        public static final String FRIENDS_LIST = "Friends";
        public static final String ADD_FRIENDS = "Add Friends";
        public static final String USER_FRIEND_PROFILE = "Friend profile";
        public static final String HELP = "Help";
        public static final String NOTIFICATIONS = "Notifications";
        public static final String SETTINGS = "Settings";
        public static final String ADD_OR_EDIT_PARKING_CATEGORY = "Add/edit parking - Select category";
        public static final String SEARCH_USERS = "Add friends - search users";
        public static final String FRIENDS_CHECKED_IN = "Friends checked in list";
        public static final String EULA = "EULA";
        public static final String ADD_OR_EDIT_PARKING_LOCATION = "Add/edit parking - Enter location";
        public static final String ADD_OR_EDIT_PARKING_REVIEW = "Add/edit parking - Review information";
        public static final String ADD_OR_EDIT_PARKING_FEATURES = "Add/edit parking - Select features";
        public static final String SELECT_NAVIGATION_APP = "Select navigation app";
        public static final String RESERVATIONS = "Reservations";
        public static final String RESERVE_PARKING = "Reserve parking";
        public static final String PARKING_FILTERS = "Filters";
        public static final String SELECT_LANGUAGE = "Select language";
        public static final String PARKING_DETAILS = "Parking details";
        public static final String PARKING_DETAILS_MAP = "Parking details - map";
        public static final String REDEEM = "Redeem";
        public static final String REPORT_PARKING = "Report parking";
    }

    /**
     * Event names are lowercased and have their spaces replaced before logging, so "Use Proximity
     * search" is logged as "use_proximity_search" and "Log Out" as "log_out".
     */
    class EventNames {

        private EventNames() { }

        public static final String LOGIN = "Login";
        public static final String LANGUAGE_CHANGE = "Language change";
        public static final String LOG_OUT = "Log Out";
        public static final String SELECT_FILTER = "Select Filter";
        public static final String SEARCH_FOR_CITY = "Search for city";
        /**
         * Shares the field name NEARBY_LIST with ScreenNames but holds a different string, so the
         * enclosing class at the call site decides which one is sent.
         */
        public static final String NEARBY_LIST = "Use Proximity search";
        public static final String ADDED_A_PARKING = "Added a parking";
        public static final String ADDED_A_FRIEND = "Added a friend";
        public static final String RATE_A_PARKING = "Rate a parking";
        public static final String CHECKED_IN = "Checked in";
        public static final String MADE_A_RESERVATION = "Made a reservation";
        public static final String SET_OCCUPANCY = "Set occupancy";
        public static final String REDEEM_GIFT = "Click on Redeem button";
        public static final String DRIVING_MODE_ACTIVATED = "Driving Mode Activated";
        public static final String REGISTERED = "Registered";
        public static final String PARKING_ADVERTISEMENT_VIEWED = "ParkingAdvertisement viewed";
        public static final String PARKING_ADVERTISEMENT_OPENED = "ParkingAdvertisement opened";
        public static final String APP_SHARE = "App Share";
        public static final String PARKING_SHARE = "Parking Share";
    }

    /**
     * Keys go at the even positions of the sendEventWithData varargs, each followed by its value.
     * An odd-length array is rejected with IllegalArgumentException, and a pair whose key is not a
     * String is skipped. Keys are adjusted like event names, so "First name" becomes "first_name".
     */
    class EventDataKeys {

        private EventDataKeys() { }

        public static final String FRIEND_EMAIL = "email";
        public static final String FRIEND_ID = "friendId";
        public static final String FRIEND_FIRST_NAME = "First name";
        public static final String FRIEND_LAST_NAME = "Last name";
        public static final String LANGUAGE_LOCALE = "Language";
        public static final String LOGIN_PROVIDER = "provider";
        public static final String FILTER_TYPE = "Filter type";
        public static final String NUMBER_OF_NEARBY_PARKING = "Number of results";
        public static final String CITY_SEARCH_LOCATION = "City";
        /**
         * After adjustment this key and RESERVED_PARKING_LOCATION both become "location", so if
         * both are in one event, the later pair overwrites the earlier one in the bundle.
         */
        public static final String CHECK_IN_LOCATION = "Location";
        public static final String PARKING_RATING = "stars";
        public static final String OCCUPANCY = "occupancy";
        public static final String RESERVED_PARKING_LOCATION = "location";
        public static final String REDEEM_ACTION_LOYALTY_POINTS = "number of loyalty points";
        public static final String DRIVING_SOURCE_COUNTRY = "Source Country";
        public static final String DRIVING_SOURCE_CITY= "Source city";
        public static final String DRIVING_DESTINATION_COUNTRY= "Destination Country";
        public static final String DRIVING_DESTINATION_CITY= "Destination city";
        public static final String DRIVING_DURATION = "Driving time";
        public static final String PARKING_ADVERTISEMENT_VIEW = "View";
        public static final String PARKING_NAME = "Parking location";
        public static final String PARKING_CITY = "Parking city";
        public static final String GOOGLE= "Google";

    }

    /**
     * Unlike the other groups, these labels are lowercase and hyphenated with no spaces, so
     * adjustKeyName would leave them as they are.
     */
    class ParkingAdvertisementView {
        private ParkingAdvertisementView() { }

        public static final String PARKING_PLACE_NEARBY = "parking-place-nearby";
        public static final String PARKING_PLACE_DETAILS = "parking-place-details";
        public static final String PARKING_PLACE_FAVORITES = "parking-place-favorites";
        public static final String PARKING_PLACE_INFO = "parking-place-info";
        public static final String DRIVING_MODE = "driving-mode";
    }
}
