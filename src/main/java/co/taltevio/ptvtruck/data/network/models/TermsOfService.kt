/*
 * Reads the "terms_of_service" flag, which tells whether the user accepted the latest terms.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class TermsOfService(@SerializedName("terms_of_service")
                          val userAcceptedLatestTos: Boolean)
