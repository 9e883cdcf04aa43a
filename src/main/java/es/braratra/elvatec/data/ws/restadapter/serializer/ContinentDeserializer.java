/*
 * Maps a JSON integer to a Continent through Continent.fromKey. If the element cannot be read as
 * an int or the lookup throws, the error is logged with the exception text as tag and null is
 * returned.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import es.braratra.elvatec.constants.enums.Continent;

import java.lang.reflect.Type;

public class ContinentDeserializer implements JsonDeserializer<Continent> {
    @Override
    public Continent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return Continent.fromKey(json.getAsInt());
        } catch (Exception e) {
            Log.e(e.toString(), e.getMessage());
        }

        return null;
    }
}
