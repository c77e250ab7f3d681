package co.taltevio.ptvtruck.enums

import co.taltevio.ptvtruck.interfaces.UserLoginListener

/**
 * Reason a parking place is reported, sent as its integer status id.
 */
enum class ParkingReport(val key: Int) {

    /**
     * Keys must stay distinct, because fromKey returns the first constant whose key matches.
     */
    DUPLICATE(1),
    NONEXISTENT(2),
    NOT_FOR_TRUCKS(3);

    companion object {

        /**
         * Unknown keys give null.
         */
        @JvmStatic
        fun fromKey(key: Int): ParkingReport? {
            return values().firstOrNull {
                key == it.key
            }
        }

        /**
         * The report a login was asked for; other login actions give null.
         */
        @JvmStatic
        fun fromLoginAction(loginAction: UserLoginListener.LoginAction): ParkingReport? {
            // Only the three report actions map. Every other login action, including ones added
            // later, falls to else and gives null.
            return when (loginAction) {
                UserLoginListener.LoginAction.REPORT_PARKING_DUPLICATE -> DUPLICATE
                UserLoginListener.LoginAction.REPORT_PARKING_NON_EXISTING -> NONEXISTENT
                UserLoginListener.LoginAction.REPORT_PARKING_NOT_FOR_TRUCKS -> NOT_FOR_TRUCKS
                else -> null
            }
        }
    }
}
