/*
 * Holds the allowed parking count range, which defaults to 1 through 250.
 */
package co.taltevio.ptvtruck.data.models

data class ParkingFilterConstrains(
    val minNumberOfParkings: Int = MIN_NUMBER_OF_PARKINGS_DEFAULT,
    val maxNumberOfParkings: Int = MAX_NUMBER_OF_PARKINGS_DEFAULT
)
