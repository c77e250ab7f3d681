package co.taltevio.ptvtruck.custom.apprater

import android.content.Context
import android.net.Uri

/**
 * The package id is appended to this prefix to form the store link.
 */
private const val marketLink = "market://details?id="

/**
 * Links to the app's page in the Google Play store app.
 */
class GoogleMarket : Market {

    override fun getMarketURI(context: Context): Uri = Uri.parse(marketLink + context.packageName)
}
