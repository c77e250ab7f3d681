/*
 * Advertisement action codes and their integer wire form. fromKey maps an integer to a constant.
 * When registered with Gson, the nested Deserializer reads and writes the enum as that integer
 * rather than as its name.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

enum class AdvertisementActionType constructor(val key: Int) {

    UNKNOWN(0),
    AD_SHOWN(1),
    AD_CLICKED(2);

    companion object {

        /**
         * Scans the constants linearly. A key with no match, such as 7, yields UNKNOWN instead of
         * an error.
         */
        fun fromKey(key: Int): AdvertisementActionType {
            AdvertisementActionType.values().forEach {
                if (it.key == key) {
                    return it
                }
            }
            return AdvertisementActionType.UNKNOWN
        }
    }

    /**
     * Despite its name, it also serializes. AD_CLICKED is written as 2, and reading 2 gives
     * AD_CLICKED back.
     */
    class Deserializer : JsonDeserializer<AdvertisementActionType>, JsonSerializer<AdvertisementActionType> {

            override fun deserialize(json: JsonElement,
                                typeOfT: Type, context: JsonDeserializationContext): AdvertisementActionType {

                return fromKey(json.getAsInt())
            }


            override fun serialize(src: AdvertisementActionType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = context.serialize(src.key)

    }

}
