/*
 * Chooses the concrete class for polymorphic ILinkDTO JSON using its type field. The string goes
 * through WidgetType.getTypeByString, and the whole object is then parsed again with the
 * application's Gson as CategoryLinkDTO, HtmlLinkDTO, ExternalLinkDTO, ProductLinkDTO or
 * VideoLinkDTO.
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
import es.braratra.elvatec.ui.widget.home.data.dto.CategoryLinkDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.ExternalLinkDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.HtmlLinkDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.ILinkDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.ProductLinkDTO;
import es.braratra.elvatec.ui.widget.home.data.dto.VideoLinkDTO;

import java.lang.reflect.Type;

public class ILinkDeserializer implements JsonDeserializer<ILinkDTO> {

    @Override
    public ILinkDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        Gson gson = DIManager.getAppComponent().getGson();

        // getAsJsonObject throws for arrays and primitives, so such input fails here rather than
        // returning null.
        JsonObject jsonObject = json.getAsJsonObject();

        // An object without a type, or with a type matching none of the five link kinds, comes
        // back as null.
        if (!jsonObject.has("type")) {
            return null;
        }

        WidgetType widgetType = WidgetType.getTypeByString(jsonObject.get("type").getAsString());

        if (WidgetType.CATEGORY_LINK.equals(widgetType)) {
            return gson.fromJson(json, CategoryLinkDTO.class);
        } else if (WidgetType.HTML_LINK.equals(widgetType)) {
            return gson.fromJson(json, HtmlLinkDTO.class);
        } else if (WidgetType.EXTERNAL_LINK.equals(widgetType)) {
            return gson.fromJson(json, ExternalLinkDTO.class);
        } else if (WidgetType.PRODUCT_LINK.equals(widgetType)) {
            return gson.fromJson(json, ProductLinkDTO.class);
        } else if (WidgetType.VIDEO_LINK.equals(widgetType)) {
            return gson.fromJson(json, VideoLinkDTO.class);
        }


        return null;
    }
}
