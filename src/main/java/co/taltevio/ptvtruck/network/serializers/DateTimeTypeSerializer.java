/*
 * Gson adapter for Joda DateTime. Reading passes the JSON string to the DateTime constructor,
 * which parses ISO-8601 text. Writing emits DateTime.toString, whose ISO-8601 output that
 * constructor can read back.
 */
package co.taltevio.ptvtruck.network.serializers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class DateTimeTypeSerializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {
    @Nullable
    @Override
    public DateTime deserialize(@NonNull JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Any failure is caught, such as unparseable text or an element with no string form. The
        // field then becomes null instead of aborting the whole parse.
        try {
            return new DateTime(json.getAsString());
        } catch (Throwable e) {
            return null;
        }
    }

    @NonNull
    @Override
    public JsonElement serialize(@NonNull DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // Joda's toString includes the zone offset, so the written text still identifies the same
        // instant when read back.
        return new JsonPrimitive(src.toString());
    }
}
