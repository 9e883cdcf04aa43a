/*
 * Maps a JSON string to a PaymentStatus through PaymentStatus.fromKey. When the element is not a
 * string or the lookup throws, it logs and returns null instead of failing the parse.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import es.braratra.elvatec.constants.enums.PaymentStatus;

import java.lang.reflect.Type;

public class PaymentStatusDeserializer implements JsonDeserializer<PaymentStatus> {

    @Override
    public PaymentStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return PaymentStatus.fromKey(json.getAsString());
        } catch (Exception e) {
            Log.e(e.toString(), e.getMessage());
        }

        // Reached only after an exception has been logged.
        return null;
    }

}
