/*
 * Lets Gson read and write UpdaterType through its key. Incoming JSON is turned into text and
 * looked up with UpdaterType.Companion.fromKey, and outgoing values are written as getKey(), so
 * both directions use the same key.
 */
package co.taltevio.ptvtruck.network.serializers;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.enums.UpdaterType;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Maps UpdaterType to and from its string key in JSON.
 */
public class UpdaterTypeSerializer implements JsonDeserializer<UpdaterType>, JsonSerializer<UpdaterType> {
    @NonNull
    @Override
    public UpdaterType deserialize(@NonNull JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A numeric JSON value is passed on as its text, e.g. 1 as "1". The result for a key with
        // no match comes from fromKey.
        return UpdaterType.Companion.fromKey(json.getAsString());
    }

    @Override
    public JsonElement serialize(@NonNull UpdaterType src, Type typeOfSrc, @NonNull JsonSerializationContext context) {
        // The key is written as a JSON primitive, which is what deserialize expects to receive.
        return context.serialize(src.getKey());
    }
}
