/*
 * Holds the optional filters for a reservations request: since, active state and QR code.
 */
package co.taltevio.ptvtruck.data.network.models

data class ReservationsRequestWrapper(val since: String?,
                                      val isActive: String?,
                                      val qrCode: String?)
