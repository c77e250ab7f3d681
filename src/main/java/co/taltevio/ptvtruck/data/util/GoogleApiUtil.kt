/*
 * Supplies the Google API key by passing a stored string and fixed key bytes to a helper, then
 * decoding the result as UTF-8 on every read.
 */
package co.taltevio.ptvtruck.data.util

import co.taltevio.ptvtruck.data.crypto.ObfuscationHelper

object GoogleApiUtil {
    @JvmStatic
    val apiKey: String
        get() = ObfuscationHelper.deObfuscate(
            value = "262615063F1C1C0619272128590002120C091A2B3436383D1A530813341C143503131D2E0E1131",
            key = "google_api".toByteArray()
        ).toString(Charsets.UTF_8)
}
