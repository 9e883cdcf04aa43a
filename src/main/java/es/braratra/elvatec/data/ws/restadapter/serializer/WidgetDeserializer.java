/*
 * Chooses the concrete IWidgetDTO class for a home widget from its "type" member, then parses the
 * whole object with the shared Gson from DIManager. Objects without a type, or whose type matches
 * no branch, come back as null.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;
import es.braratra.elvatec.ui.widget.home.data.dto.ArtworkWidgetDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.IWidgetDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.ImageWidgetDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.SlideImageWidgetDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.SlideProductWidgetDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.TextWidgetDTO;

import java.lang.reflect.Type;

public class WidgetDeserializer implements JsonDeserializer<IWidgetDTO> {

    @Override
    public IWidgetDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Gson gson = DIManager.getAppComponent().getGson();
        // There is no try here, so a non-object element or a JSON null type makes Gson throw and
        // stops the whole parse.
        JsonObject jsonObject = json.getAsJsonObject();
        if (jsonObject.has("type")){
            WidgetType type = WidgetType.getTypeByString(jsonObject.get("type").getAsString());
            // The equals calls are made on the constants, so a null from getTypeByString matches
            // nothing and falls through to null. IMAGE and VIDEO share ImageWidgetDTO.
            if (WidgetType.IMAGE.equals(type) || WidgetType.VIDEO.equals(type)) {
                return gson.fromJson(json, ImageWidgetDTO.class);
            } else if (WidgetType.IMAGE_SLIDER.equals(type)) {
                return gson.fromJson(json, SlideImageWidgetDTO.class);
            } else if (WidgetType.PRODUCT_SLIDER.equals(type)) {
                return gson.fromJson(json, SlideProductWidgetDTO.class);
            } else if (WidgetType.TEXT.equals(type)) {
                return gson.fromJson(json, TextWidgetDTO.class);
            } else if (WidgetType.CATEGORY_TREE.equals(type)) {
                return gson.fromJson(json, ArtworkWidgetDTO.class);
            }
        }
        return null;
    }
}
