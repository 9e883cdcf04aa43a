/*
 * Parses order movement dates written as yyyy-MM-dd HH:mm:ss.SSS into MovementDate, using the
 * shared formatter's default locale and time zone. Text that does not match is logged and gives
 * null.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Deserializer date for orders
 */
public class MovementDateDeserializer implements JsonDeserializer<MovementDate> {
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT =
            new SimpleDateFormat(DATE_PATTERN);

    @Override
    public MovementDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        MovementDate date = null;

        try {
            // A non-primitive element throws IllegalStateException here, and that exception is not
            // caught by the ParseException handler.
            String dateString = json.getAsJsonPrimitive().getAsString();
            Date parsed;
            // SimpleDateFormat keeps mutable state and is not thread-safe, so the shared static
            // instance is locked while parsing.
            synchronized (SIMPLE_DATE_FORMAT) {
                parsed = SIMPLE_DATE_FORMAT.parse(dateString);
            }
            date = new MovementDate(parsed.getTime());
        } catch (ParseException e) {
            Log.e(MovementDateDeserializer.class.getSimpleName(), "Deserializer Error", e);
        }

        return date;
    }
}
