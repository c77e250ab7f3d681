package co.taltevio.ptvtruck.enums

/**
 * Status of a parking feature filter, sent as an integer key. Tapping a filter steps through
 * UNKNOWN, AVAILABLE and NOT_AVAILABLE in that order and back to UNKNOWN.
 */
enum class FilterStatus(val key: Int) {

    UNKNOWN(0),
    AVAILABLE(1),
    NOT_AVAILABLE(2);

    /**
     * Wraps after the last constant: NOT_AVAILABLE (ordinal 2) gives (2 + 1) % 3 = 0, which is
     * UNKNOWN. The cycle follows declaration order, not key.
     */
    fun nextFilterStatus(): FilterStatus {
        return values()[(ordinal + 1) % values().size]
    }

    companion object {

        /**
         * Keys that don't match any status map to UNKNOWN.
         */
        @JvmStatic
        fun fromKey(key: Int): FilterStatus {
            return values().firstOrNull {
                key == it.key
            } ?: UNKNOWN
        }
    }
}
