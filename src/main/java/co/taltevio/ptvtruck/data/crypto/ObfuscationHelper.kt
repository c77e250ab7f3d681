/*
 * XORs bytes with a key repeated across their length and writes the result as uppercase hex. The
 * reverse path parses that hex and applies the same XOR, which restores the input.
 */
package co.taltevio.ptvtruck.data.crypto

import java.io.IOException
import java.util.Locale
import kotlin.experimental.xor

object ObfuscationHelper {

    /**
     * Parses a hexadecimal string into bytes, pairing digits from the end of the string.
     */
    private inline val String.hexAsByteArray: ByteArray
        get() = reversed().chunked(2)
            .map { it.reversed().toUpperCase(Locale.ROOT).toInt(16).toByte() }
            .asReversed()
            .toByteArray()

    private fun Int.toHexString(minLength: Int = 0): String =
        toString(16).toUpperCase(Locale.ROOT).padStart(minLength, '0')

    /**
     * Masking with 0xff turns negative bytes into 0..255, so -1 prints as FF and 10 prints as 0A.
     */
    private fun ByteArray.toHexString(): String = joinToString(separator = "") { it.toInt().and(0xff).toHexString(2) }

    private fun ByteArray.xor(other: ByteArray): ByteArray {
        return this.mapIndexed { index, byte -> byte.xor(other[index % other.size]) }.toByteArray()
    }

    @Throws(IOException::class)
    fun obfuscate(value: ByteArray, key: ByteArray): String {
        return value.xor(key).toHexString()
    }

    @Suppress("unused")
    fun deObfuscate(value: String, key: ByteArray): ByteArray {
        // Hex digits are paired from the end, so "ABC" parses to 0x0A, 0xBC.
        return value.hexAsByteArray.xor(key)
    }
}
