/*
 * Reads the JSON "response" array into a list of reservations.
 */
package co.taltevio.ptvtruck.data.network.models

import co.taltevio.ptvtruck.models.Reservation

import com.google.gson.annotations.SerializedName

data class ReservationsResponseWrapper(@SerializedName("response") val reservations: ArrayList<Reservation>)
