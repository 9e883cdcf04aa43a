/*
 * Gson adapter that keeps a Draft.js-style JSON value as raw text inside CMSDraftJsDataDTO instead
 * of mapping it into objects.
 */
package es.braratra.elvatec.inditexcms.util.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import es.braratra.elvatec.inditexcms.entities.dto.CMSDraftJsDataDTO;

import java.lang.reflect.Type;

/**
 * Deserializador de {@link CMSDraftJsDataDTO}.
 * <p>
 * Se recoge el json en formato texto.
 * <p>
 */
public class CMSDraftJsDataDeserializer implements JsonDeserializer<CMSDraftJsDataDTO> {
    @Override
    public CMSDraftJsDataDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        String result = null;
        if (json != null) {
            // toString gives the element as JSON text, e.g. {"blocks":[]} becomes the string
            // {"blocks":[]}, so it can be parsed again later.
            result = json.toString();
        }
        // A null element still yields a DTO, whose data is null.
        CMSDraftJsDataDTO dto = new CMSDraftJsDataDTO();
        dto.setData(result);
        return dto;
    }
}
