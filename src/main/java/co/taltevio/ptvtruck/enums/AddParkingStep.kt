/*
 * Orders the add-parking steps, and position runs from LOCATION at 0 to PUBLISH at 3.
 */
package co.taltevio.ptvtruck.enums

enum class AddParkingStep(val position: Int) {
    LOCATION(0),
    INFORMATION(1),
    FEATURES(2),
    PUBLISH(3),
}
