/*
 * Aspect ratios for advertisement images, carried in JSON as the integers 1 to 3. fromKey converts
 * an integer to a constant. When registered with Gson, the nested Deserializer reads and writes
 * values through that key.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

enum class AdvertisementImageAspect constructor(val key: Int) {

    ASPECT_16_9(1),
    ASPECT_21_9(2),
    ASPECT_32_9(3);

    companion object {

        /**
         * Unmatched keys, such as 0 or 4, fall back to ASPECT_16_9, so fromKey itself never
         * throws.
         */
        fun fromKey(key: Int): AdvertisementImageAspect {
            AdvertisementImageAspect.values().forEach {
                if (it.key == key) {
                    return it
                }
            }
            return AdvertisementImageAspect.ASPECT_16_9
        }
    }

    /**
     * Serialization writes the key, so ASPECT_21_9 becomes 2 and reading it back returns the same
     * constant.
     */
    class Deserializer : JsonDeserializer<AdvertisementImageAspect>, JsonSerializer<AdvertisementImageAspect> {

            override fun deserialize(json: JsonElement,
                                typeOfT: Type, context: JsonDeserializationContext): AdvertisementImageAspect =

                    fromKey(json.getAsInt())

            override fun serialize(src: AdvertisementImageAspect, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = context.serialize(src.key)

    }

}
