/*
 * Lists device token kinds, each with the string key used for it in JSON. The nested adapter
 * writes an enum value as its key. It reads a key back through fromKey.
 */
package co.taltevio.ptvtruck.models.retrofit.body

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

enum class DeviceTokenType(val key: String) {
    FIREBASE("firebase"),
    AMAZON("amazon");

    class Deserializer : JsonDeserializer<DeviceTokenType>, JsonSerializer<DeviceTokenType> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): DeviceTokenType {
            return fromKey(json.asString)
        }

        override fun serialize(
            src: DeviceTokenType,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            return context.serialize(src.key)
        }
    }

    companion object {
        /**
         * Any unmatched key falls back to FIREBASE, including one that differs only in case; for
         * example "huawei" or "AMAZON" both give FIREBASE.
         */
        fun fromKey(key: String) = values().firstOrNull { it.key == key } ?: FIREBASE
    }
}
