package co.taltevio.ptvtruck.enums

/**
 * Layout of an OccupancyView, chosen by its occupancyLayoutType attribute.
 */
enum class OccupancyLayoutType(val id: Int) {

    PARKING_DETAILS(1),
    DRIVING_MODE(2),
    UNKNOWN(-1);

    companion object {

        /**
         * Any id other than 1 or 2 gives UNKNOWN, never null.
         */
        @JvmStatic
        fun fromId(id: Int): OccupancyLayoutType {
            return values().firstOrNull {
                id == it.id
            } ?: UNKNOWN
        }
    }
}
