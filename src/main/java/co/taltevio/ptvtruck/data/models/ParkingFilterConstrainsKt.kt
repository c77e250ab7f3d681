/*
 * Default parking count bounds used by ParkingFilterConstrains: minimum 1, maximum 250.
 */
@file:JvmName("ParkingFilterConstrainsKt")

package co.taltevio.ptvtruck.data.models

const val MAX_NUMBER_OF_PARKINGS_DEFAULT = 250
const val MIN_NUMBER_OF_PARKINGS_DEFAULT = 1
