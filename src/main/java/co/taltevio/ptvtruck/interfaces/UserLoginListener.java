package co.taltevio.ptvtruck.interfaces;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.enums.ContactProvider;

public interface UserLoginListener {
    /**
     * Callback fired when user logs in.
     * @param action Indicates what action outside of login screen started LoginActivity.
     *               For more details see {@link LoginAction}
     */
    void onUserLoggedIn(LoginAction action);

    /**
     * Records which action opened login, so it can be resumed once the user is in.
     */
    enum LoginAction {
        DEFAULT,
        SET_FAVORITE,        // Login from favorite button click
        REPORT_COMMENT,      // Report comment click
        REPORT_PARKING,      // Report parking click
        REPORT_PARKING_DUPLICATE,
        REPORT_PARKING_NON_EXISTING,
        REPORT_PARKING_NOT_FOR_TRUCKS,
        CHANGE_OCCUPANCY,    // Change occupancy
        CHECK_IN,            // Check in to parking click
        RATE_PARKING,        // Login to be able to rate parking
        EDIT_PARKING,        // Login to be able to edit or delete parking
        ADD_NEW_PARKING,     // Login to enable adding new parking
        ONBOARDING,          // Login from onboarding screen
        KRAVAG_ACTIVATION,   // Login for KRAVAG activation
        RESERVE_PARKING;     // Login to enable making reservations

        @NonNull
        public static LoginAction fromContactProvider(ContactProvider contactProvider) {
            switch (contactProvider) {
            }

            return DEFAULT;
        }
    }
}
