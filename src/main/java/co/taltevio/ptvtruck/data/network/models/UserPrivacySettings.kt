/*
 * Carries the user's privacy choices as nullable flags that Gson maps to and from snake_case JSON
 * keys, where null means that choice has no value.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class UserPrivacySettings(
    @SerializedName("my_location") val myLocation: Boolean?,
    @SerializedName("location_in_drive_mode") val locationInDriveMode: Boolean?,
    @SerializedName("check_in") val checkIn: Boolean?,
    @SerializedName("improving_user_experience") val improvingUserExperience: Boolean?,
    @SerializedName("error_reporting") val errorReporting: Boolean?,
    @SerializedName("local_notification") val localNotification: Boolean?,
    @SerializedName("reservation_confirmation_email") val reservationConfirmationEmail: Boolean?,
    @SerializedName("newsletter_subscription") val newsletterSubscription: Boolean?
) {

    /**
     * Gives only the newsletter flag a value and leaves the other seven flags null.
     */
    constructor(newsletterSubscription: Boolean) : this(
        null, null, null, null, null, null,
        null, newsletterSubscription
    )

    /**
     * True only when all seven flags other than newsletterSubscription are non-null; the
     * newsletter flag is never checked, so it may stay null.
     */
    fun isAllPrivacyDataSet() = !(myLocation == null || locationInDriveMode == null || checkIn == null
        || improvingUserExperience == null || errorReporting == null || localNotification == null
        || reservationConfirmationEmail == null)
}
