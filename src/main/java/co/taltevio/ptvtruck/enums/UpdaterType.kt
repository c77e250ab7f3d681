/*
 * Maps capitalized updater keys such as "Admin" to enum values. fromKey is case-sensitive, so
 * "admin" returns UNKNOWN.
 */
package co.taltevio.ptvtruck.enums

enum class UpdaterType(val key: String) {

    ADMIN("Admin"),
    USER("User"),
    PROVIDER("Provider"),
    UNKNOWN("");

    companion object {

        fun fromKey(key: String): UpdaterType {
            return values().firstOrNull {
                key == it.key
            } ?: UNKNOWN
        }
    }
}
