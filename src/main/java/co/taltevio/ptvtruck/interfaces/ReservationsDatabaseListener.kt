/*
 * Single callback signalling that reservations have finished saving.
 */
package co.taltevio.ptvtruck.interfaces

interface ReservationsDatabaseListener {
    fun onReservationsSaved()
}
