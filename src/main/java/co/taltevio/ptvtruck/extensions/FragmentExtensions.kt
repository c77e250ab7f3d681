/*
 * Reads a required Serializable argument from the fragment. It throws IllegalStateException when
 * there are no arguments and IllegalArgumentException when the key is absent; otherwise it casts
 * the value to the reified T.
 */
package co.taltevio.ptvtruck.extensions

import androidx.fragment.app.Fragment
import java.io.Serializable

inline fun <reified T : Serializable> Fragment.getSerializableOrThrow(key: String): T {
    if (arguments == null) {
        throw IllegalStateException("Arguments are null when fetching value for key $key")
    }
    return (arguments?.getSerializable(key)
            ?: throw IllegalArgumentException("Key: $key missing. You have to use newIntent method to pass parameters to this fragment.")) as T
}
