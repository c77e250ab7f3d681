/*
 * Launches Android activities for dialing, browsing, maps, email and sharing, and enqueues the
 * background refresh of categories and filters. Every helper takes a nullable Context and returns
 * silently when it is null. Most helpers first check that some component can handle the intent, so
 * a missing handler means nothing happens instead of an ActivityNotFoundException.
 */
package co.taltevio.ptvtruck.utils

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import co.taltevio.ptvtruck.R
import co.taltevio.ptvtruck.services.RefreshCategoriesAndFiltersService
import java.util.Locale

object IntentUtils {

    /**
     * baseUrl is inserted directly before the path with no separator, so it must end with a slash.
     * For example, base "E/" and id "42" give "E/parking-places/42", and a null id is formatted as
     * "null".
     */
    private const val SHARE_PARKING_URL = "%sparking-places/%s"
    private const val GOOGLE_MAPS_URI = "http://maps.google.com/maps?saddr=%s,%s&daddr=%s,%s"
    const val PROFILE_ACTIVITY = 10101

    @JvmStatic
    fun openDialer(context: Context?, phoneNumber: String) {
        context ?: return
        // Opens the dialer with the number filled in via a tel: URI; ACTION_DIAL does not place
        // the call itself.
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
        // resolveActivity returns null when no app handles the intent, and the helper then does
        // nothing; the other helpers use the same guard.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun openExternalUrl(context: Context?, url: String) {
        context ?: return
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)

        if (browserIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(browserIntent)
        }
    }

    @JvmStatic
    fun openInternalUrl(context: Context?, url: String) {
        context ?: return
        val formattedUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) "http://$url" else url
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl)))
    }

    @JvmStatic
    fun openMapDirections(context: Context?, parkingLatitude: Double, parkingLongitude: Double, currentLocation: Location?) {
        context ?: return
        val srcLatitude: String
        val srcLongitude: String

        if (currentLocation != null) {
            srcLatitude = (currentLocation.latitude.toString())
            srcLongitude = (currentLocation.longitude.toString())
        }

        // Maps apps receive a geo query on the parking coordinates. For example, latitude 48.1 and
        // longitude 11.5 give "geo:0,0?q=48.1,11.5".
        val gmmIntentUri = Uri.parse("geo:0,0?q=$parkingLatitude,$parkingLongitude")
        context.startActivity(Intent(Intent.ACTION_VIEW, gmmIntentUri))
    }

    @JvmStatic
    fun sendEmail(context: Context?, address: String) {
        context ?: return
        // ACTION_SENDTO with a mailto: URI limits the choice to email-capable apps and fills in
        // the recipient.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null))
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun shareInvite(context: Context?) {
        context ?: return
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_share_text))
        sharingIntent.type = "text/plain"

        // The raw send intent is checked, not the chooser, because a chooser intent always
        // resolves.
        if (sharingIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.share_app_title)))
        }
    }

    @JvmStatic
    fun shareParkingIntent(context: Context?, baseUrl: String, parkingId: String?) {
        context ?: return
        val parkingUrl = String.format(Locale.getDefault(), SHARE_PARKING_URL, baseUrl, parkingId)

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, parkingUrl)
        }
        // The chooser is built before the check but is started only if some app accepts plain-text
        // sends.
        val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.share_parking))

        if (sendIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        }
    }

    @JvmStatic
    fun startCategoriesAndFiltersRefresh(context: Context?) {
        context ?: return
        val refreshIntent = Intent(context, RefreshCategoriesAndFiltersService::class.java)
        // resolveService returns null when the service is not declared, and in that case no work
        // is enqueued.
        if (context.packageManager.resolveService(refreshIntent, 0) != null) {
            RefreshCategoriesAndFiltersService.enqueueWork(context, refreshIntent)
        }
    }
}
