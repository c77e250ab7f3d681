/*
 * Gson adapter that maps ParkingReport to its integer key. On read it parses the element's text as
 * an int for ParkingReport.fromKey, and on write it serializes getKey through the context.
 */
package co.taltevio.ptvtruck.network.serializers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.taltevio.ptvtruck.enums.ParkingReport;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ParkingReportStatusSerializer implements JsonDeserializer<ParkingReport>, JsonSerializer<ParkingReport> {
    @Nullable
    @Override
    public ParkingReport deserialize(@NonNull JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // As with the filter adapter, 1 and "1" both give 1. Non-integer text throws
        // NumberFormatException instead of producing null.
        return ParkingReport.fromKey(Integer.parseInt(json.getAsString()));
    }

    @Override
    public JsonElement serialize(@NonNull ParkingReport src, Type typeOfSrc, @NonNull JsonSerializationContext context) {
        return context.serialize(src.getKey());
    }
}
