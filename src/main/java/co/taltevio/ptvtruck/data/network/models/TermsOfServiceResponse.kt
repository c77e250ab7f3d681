/*
 * Reads the terms-of-service status from the JSON "response" field.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.annotations.SerializedName

data class TermsOfServiceResponse(@SerializedName("response") val response: TermsOfService)
