/*
 * Maps the abstract ShippingDataDTO to and from JSON by picking a concrete subtype. Serialization
 * follows the runtime class, and deserialization looks for a marker member. Both directions
 * delegate to the shared Gson from DIManager's app component and return null for anything they do
 * not recognize.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import es.braratra.elvatec.data.dto.object.ShippingDataDTO;
import es.braratra.elvatec.data.dto.object.ShippingDeliveryDTO;
import es.braratra.elvatec.data.dto.object.ShippingPickUpDTO;
import es.braratra.elvatec.di.DIManager;

import java.lang.reflect.Type;

public class ShippingDataSerializer implements JsonSerializer<ShippingDataDTO>, JsonDeserializer<ShippingDataDTO> {

    @Override
    public JsonElement serialize(ShippingDataDTO src, Type typeOfSrc, JsonSerializationContext context) {
        Gson gson = DIManager.getAppComponent().getGson();
        // Passing the concrete class makes Gson write the subtype's own fields rather than only
        // those declared on ShippingDataDTO.
        if (src instanceof ShippingDeliveryDTO) {
            return gson.toJsonTree(src, ShippingDeliveryDTO.class);
        } else if (src instanceof ShippingPickUpDTO) {
            return gson.toJsonTree(src, ShippingPickUpDTO.class);
        }
        return null;
    }

    @Override
    public ShippingDataDTO deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {
        JsonObject jsonObjet = json.getAsJsonObject();
        Gson gson = DIManager.getAppComponent().getGson();
        // physicalStoreId is tested first, so an object carrying both it and addressId becomes a
        // ShippingPickUpDTO.
        if (jsonObjet.has("physicalStoreId")) {
            return gson.fromJson(json, ShippingPickUpDTO.class);
        } else if (jsonObjet.has("addressId")) {
            return gson.fromJson(json, ShippingDeliveryDTO.class);
        }
        return null;
    }
}
