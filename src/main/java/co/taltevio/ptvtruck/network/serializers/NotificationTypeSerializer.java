/*
 * Lets Gson read and write NotificationType as a plain JSON value. Reading passes the element's
 * text to NotificationType.Companion.fromKey, and writing hands the type's key back to Gson, so
 * each direction undoes the other.
 */
package co.taltevio.ptvtruck.network.serializers;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.enums.NotificationType;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Maps NotificationType to and from its string key in JSON.
 */
public class NotificationTypeSerializer implements JsonDeserializer<NotificationType>, JsonSerializer<NotificationType> {
    @NonNull
    @Override
    public NotificationType deserialize(@NonNull JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // For a JSON number the element's text is used, e.g. 2 reaches fromKey as "2". What an
        // unknown key yields is decided by fromKey.
        return NotificationType.Companion.fromKey(json.getAsString());
    }

    @Override
    public JsonElement serialize(@NonNull NotificationType src, Type typeOfSrc, @NonNull JsonSerializationContext context) {
        // Gson turns the key into a JSON primitive, the same form deserialize reads back through
        // getAsString.
        return context.serialize(src.getKey());
    }
}
