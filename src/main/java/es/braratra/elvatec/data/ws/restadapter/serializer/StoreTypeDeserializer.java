/*
 * Converts a JSON value to a StoreType through StoreType.fromKey, logging and returning null when
 * reading or lookup throws.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import es.braratra.elvatec.constants.enums.StoreType;

import java.lang.reflect.Type;

public class StoreTypeDeserializer implements JsonDeserializer<StoreType> {

    @Override
    public StoreType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            // getAsInt also parses numeric strings, so "2" and 2 map alike.
            return StoreType.fromKey(json.getAsInt());
        } catch (Exception e) {
            Log.e(e.toString(), e.getMessage());
        }

        return null;
    }

}
