/*
 * Turns a JSON array into an MSpotClickToCallContainerDTO by parsing each element as
 * MSpotClickToCallDTO with the application's Gson.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import es.braratra.elvatec.data.dto.object.MSpotClickToCallContainerDTO;
import es.braratra.elvatec.data.dto.object.MSpotClickToCallDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MSpotClickToCallContainerDTODeserializer implements JsonDeserializer<MSpotClickToCallContainerDTO> {
    @Override
    public MSpotClickToCallContainerDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        MSpotClickToCallContainerDTO clickToCallContainerDTO = new MSpotClickToCallContainerDTO();
        List<MSpotClickToCallDTO> clickToCallDTOS = new ArrayList<>();

        // For non-array input, the container is returned without its list being set. An empty
        // array gives an empty list.
        if (json.isJsonArray()) {
            JsonArray objectArray = json.getAsJsonArray();
            if (objectArray != null && objectArray.size() > 0) {
                Gson gson = DIManager.getAppComponent().getGson();
                int size = objectArray.size();
                for (int i = 0; i < size; i++) {
                    // Each element is parsed on its own, so a malformed entry is logged and left
                    // out while the rest stay in order.
                    try {
                        MSpotClickToCallDTO clickToCallDTO = gson.fromJson(objectArray.get(i), MSpotClickToCallDTO.class);
                        clickToCallDTOS.add(clickToCallDTO);
                    } catch (Exception e) {
                        AppUtils.log(e);
                    }
                }
            }
            clickToCallContainerDTO.setClickToCallObject(clickToCallDTOS);
        }
        return clickToCallContainerDTO;
    }
}
