package co.taltevio.ptvtruck.enums

/**
 * Account provider a user signs in with; the key is sent as the user's provider. Constant order
 * must stay, UserInfo parcels the ordinal.
 */
enum class ContactProvider(val key: String) {

    /**
     * New providers go after the existing constants so parcelled ordinals keep their meaning.
     */
    GOOGLE("google"),
    UNKNOWN("unknown")
}
