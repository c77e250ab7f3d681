/*
 * Maps friendship state keys to enum values, and fromKey returns UNKNOWN when no key matches
 * exactly.
 */
package co.taltevio.ptvtruck.enums

enum class FriendshipStatus(val key: String) {

    ACCEPTED("accepted"),
    REQUESTED("requested"),
    PENDING("pending"),
    /**
     * The key is "decline", so the string "declined" maps to UNKNOWN.
     */
    DECLINED("decline"),
    REMOVED("removed"),
    UNKNOWN("unknown");

    companion object {

        fun fromKey(key: String): FriendshipStatus {
            return values().firstOrNull {
                key == it.key
            } ?: UNKNOWN
        }
    }
}
