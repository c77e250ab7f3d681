package co.taltevio.ptvtruck.data.managers.analytics.adjust

/**
 * Events tracked with Adjust; the event name is the event token set up in the Adjust dashboard
 * (placeholders here, like the app token). No event carries revenue.
 */
enum class AdjustEventType(
    val eventName: String,
    val eventRevenueValue: Double? = null,
    val eventRevenueCurrency: String? = null
) {

    /**
     * Only the string reaches Adjust. Changing it changes which dashboard event is counted;
     * renaming the constant does not.
     */
    APP_OPEN("YOUR_ADJUST_APP_OPEN_TOKEN"),
    LOGIN_BUTTON_CLICK("YOUR_ADJUST_LOGIN_BUTTON_CLICK_TOKEN"),
    START_REGISTRATION("YOUR_ADJUST_START_REGISTRATION_TOKEN"),
    FINISH_REGISTRATION("YOUR_ADJUST_FINISH_REGISTRATION_TOKEN"),
    USE_SEARCH("YOUR_ADJUST_USE_SEARCH_TOKEN"),
    USE_FILTER("YOUR_ADJUST_USE_FILTER_TOKEN"),
    SELECT_PARKING("YOUR_ADJUST_SELECT_PARKING_TOKEN"),
    START_BOOKING("YOUR_ADJUST_START_BOOKING_TOKEN"),
    ADD_REVIEW("YOUR_ADJUST_ADD_REVIEW_TOKEN"),
    PARKING_EDITED("YOUR_ADJUST_PARKING_EDITED_TOKEN")
}
