/*
 * Turns a JSON string in the DATE_PATTERN shape into an OrderDate built from its epoch
 * milliseconds, and logs and returns null when the text does not match.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import es.braratra.elvatec.data.OrderDate;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Deserializer of order dates, written as "yyyy-MM-dd HH:mm:ss.SSS". An unparseable text gives
 * null.
 */
public class OrderDateDeserealizer implements JsonDeserializer<OrderDate> {
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

    @Override
    public OrderDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Stays null unless parsing succeeds, so a bad date gives a null value instead of failing
        // the whole response.
        OrderDate date = null;

        try {
            String dateString = json.getAsJsonPrimitive().getAsString();
            // Makes a new formatter on each call, since SimpleDateFormat keeps mutable state; it
            // uses the device's default time zone and locale.
            Date parsed = new SimpleDateFormat(DATE_PATTERN).parse(dateString);
            date = new OrderDate(parsed.getTime());
        } catch (ParseException e) {
            // Only ParseException is caught; a non-primitive element throws out of this method
            // instead of giving null.
            Log.e(OrderDateDeserealizer.class.getSimpleName(), "Deserializer Error", e);
        }

        return date;
    }
}
