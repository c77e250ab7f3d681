/*
 * Converts parking place categories to and from their string keys, for Gson JSON and for DBFlow
 * database columns. The JSON deserializer and the DB converter both look up text through fromKey.
 * Any key with no match falls back to UNKNOWN instead of throwing. Serialization and storage write
 * the enum's key back out.
 */
package co.taltevio.ptvtruck.data.network.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.raizlabs.android.dbflow.annotation.TypeConverter

import java.lang.reflect.Type

enum class ParkingPlaceCategory(val key: String) {

    NORMAL("normal"),
    PARKING_SPOT("spot"),
    RESERVABLE("reservation"),
    PROMILES("promiles"),
    TLN("tln"),
    KRAVAG("kravag"),
    UNKNOWN("");

    class Deserializer : JsonDeserializer<ParkingPlaceCategory>, JsonSerializer<ParkingPlaceCategory> {

        override fun deserialize(json: JsonElement, typeOfT: Type,
                context: JsonDeserializationContext): ParkingPlaceCategory {
            val jsonString = json.asString
            return fromKey(jsonString)
        }

        override fun serialize(src: ParkingPlaceCategory, typeOfSrc: Type,
                context: JsonSerializationContext): JsonElement {
            return context.serialize(src.key)
        }
    }

    @TypeConverter
    class ParkingPlaceCategoryConverterDB :
            com.raizlabs.android.dbflow.converter.TypeConverter<String, ParkingPlaceCategory>() {
        override fun getDBValue(model: ParkingPlaceCategory): String {
            return model.key
        }

        override fun getModelValue(`data`: String?): ParkingPlaceCategory {
            // A null column maps to UNKNOWN here, because fromKey takes a non-null String.
            if (data == null) {
                return UNKNOWN
            }
            return fromKey(data)
        }
    }

    companion object {

        /**
         * Scans values() in declaration order with an exact, case-sensitive match; for example
         * "spot" gives PARKING_SPOT, while "Spot" or "parking" gives UNKNOWN.
         */
        fun fromKey(key: String) =
                values().firstOrNull { it.key == key } ?: UNKNOWN
    }
}
