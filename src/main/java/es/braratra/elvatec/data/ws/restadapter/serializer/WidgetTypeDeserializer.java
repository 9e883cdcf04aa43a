/*
 * Resolves a JSON string to a WidgetType via getTypeByString, the same lookup WidgetDeserializer
 * uses for its type member. Errors from getAsString on a non-primitive element reach Gson
 * unchanged.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

import java.lang.reflect.Type;

public class WidgetTypeDeserializer implements JsonDeserializer<WidgetType> {
    @Override
    public WidgetType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return WidgetType.getTypeByString(json.getAsString());
    }
}
