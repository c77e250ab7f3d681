/*
 * Lets Gson read and write OccupancyStatus as its key. Deserializing looks the element's text up
 * with OccupancyStatus.Companion.fromKey, and serializing emits the status's key, so a status
 * written here reads back as the same status.
 */
package co.taltevio.ptvtruck.network.serializers;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.enums.OccupancyStatus;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Maps OccupancyStatus to and from its string key in JSON.
 */
public class OccupancyStatusSerializer implements JsonDeserializer<OccupancyStatus>, JsonSerializer<OccupancyStatus> {
    @NonNull
    @Override
    public OccupancyStatus deserialize(@NonNull JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A JSON number is read as its text, e.g. 3 becomes "3" before the lookup. The handling of
        // keys that match no status lives in fromKey.
        return OccupancyStatus.Companion.fromKey(json.getAsString());
    }

    @Override
    public JsonElement serialize(@NonNull OccupancyStatus src, Type typeOfSrc, @NonNull JsonSerializationContext context) {
        // Delegates to the context, which writes the key as a primitive that deserialize can read
        // again.
        return context.serialize(src.getKey());
    }
}
