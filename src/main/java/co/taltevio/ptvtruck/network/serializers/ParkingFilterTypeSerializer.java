/*
 * Gson adapter that maps FilterStatus to its integer key. Reading parses the element's text into
 * an int for FilterStatus.fromKey, and writing serializes getKey through the context.
 */
package co.taltevio.ptvtruck.network.serializers;

import androidx.annotation.NonNull;

import co.taltevio.ptvtruck.enums.FilterStatus;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ParkingFilterTypeSerializer implements JsonDeserializer<FilterStatus>, JsonSerializer<FilterStatus> {
    @NonNull
    @Override
    public FilterStatus deserialize(@NonNull JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Going through getAsString lets both 2 and "2" parse to 2. Text that is not a plain
        // integer, such as 2.0, throws NumberFormatException out of the parse.
        return FilterStatus.fromKey(Integer.parseInt(json.getAsString()));
    }

    @Override
    public JsonElement serialize(@NonNull FilterStatus src, Type typeOfSrc, @NonNull JsonSerializationContext context) {
        return context.serialize(src.getKey());
    }
}
