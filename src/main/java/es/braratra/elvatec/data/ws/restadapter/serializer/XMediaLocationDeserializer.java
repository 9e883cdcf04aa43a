/*
 * Resolves a JSON number to an XMediaLocation via fromId. getAsInt also accepts numeric strings,
 * and a non-numeric string throws NumberFormatException, which is not caught here.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import es.braratra.elvatec.constants.enums.XMediaLocation;

import java.lang.reflect.Type;

public class XMediaLocationDeserializer implements JsonDeserializer<XMediaLocation> {

    @Override
    public XMediaLocation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return XMediaLocation.fromId(json.getAsInt());
    }
}
