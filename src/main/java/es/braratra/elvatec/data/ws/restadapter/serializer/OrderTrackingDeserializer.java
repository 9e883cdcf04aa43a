/*
 * Turns a wrapped JSON object into an OrderTrackingDTO by cutting away the outer wrapper as text
 * and parsing the inner object with a new Gson. Any failure is logged and yields null.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import es.braratra.elvatec.data.dto.object.OrderTrackingDTO;

import java.lang.reflect.Type;

public class OrderTrackingDeserializer implements JsonDeserializer<OrderTrackingDTO> {

    @Override
    public OrderTrackingDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        OrderTrackingDTO orderTrackingDTO = null;
        try {

            // Starts at the brace after the first ":{" and drops the last character, e.g.
            // {"t":{"a":1}} becomes {"a":1}; with no ":{" the start index is 0.
            String jsonTextTruncate = json.toString().substring(json.toString().indexOf(":{") + 1, json.toString().length() - 1);
            orderTrackingDTO = new Gson().fromJson(jsonTextTruncate, OrderTrackingDTO.class);
            return orderTrackingDTO;
        } catch (Exception e) {
            Log.e(e.toString(), e.getMessage());
        }

        return orderTrackingDTO;
    }

}
