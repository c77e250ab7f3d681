/*
 * Gson adapter that maps FriendshipStatus to and from its key. Reading takes the element's string
 * form and looks it up with the Kotlin companion's fromKey. Writing serializes getKey using the
 * context's default handling for the key's type.
 */
package co.taltevio.ptvtruck.network.serializers;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.enums.FriendshipStatus;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class FriendshipStatusSerializer implements JsonDeserializer<FriendshipStatus>, JsonSerializer<FriendshipStatus> {
    @NonNull
    @Override
    public FriendshipStatus deserialize(@NonNull JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // getAsString also accepts a JSON number and hands its text form to fromKey, so a numeric
        // key in the payload still reaches the lookup.
        return FriendshipStatus.Companion.fromKey(json.getAsString());
    }

    @Override
    public JsonElement serialize(@NonNull FriendshipStatus src, Type typeOfSrc, @NonNull JsonSerializationContext context) {
        // The key is written as its own type through the context, so it becomes a JSON string or
        // number to match that type.
        return context.serialize(src.getKey());
    }
}
