/*
 * Reads a positional JSON array into OrderPreviewResponseDTO. Element 0 is the cart as
 * ShopCartDTO, element 1 the wallet card as WalletCardDTO, and element 2 an object whose
 * isTrustedShipping value is stored as text; later elements are ignored.
 */
package es.braratra.elvatec.data.ws.restadapter.serializer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.dto.object.WalletCardDTO;
import es.braratra.elvatec.data.dto.response.OrderPreviewResponseDTO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.util.AppUtils;

import java.lang.reflect.Type;

public class OrderPreviewDeserializer implements JsonDeserializer<OrderPreviewResponseDTO> {

    @Override
    public OrderPreviewResponseDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        OrderPreviewResponseDTO response = new OrderPreviewResponseDTO();
        JsonArray responseArray = json.getAsJsonArray();

        for (int i = 0; i < responseArray.size(); i++) {
            // Each position is parsed in its own try, so a bad wallet card is logged while the
            // cart and shipping flag are still set.
            try {
                JsonElement element = responseArray.get(i);
                Gson gson = DIManager.getAppComponent().getGson();
                if (i == 0) {
                    ShopCartDTO shopCartDTO = gson.fromJson(element, ShopCartDTO.class);
                    response.setOrder(shopCartDTO);
                } else if (i == 1) {
                    WalletCardDTO walletCardDTO = gson.fromJson(element, WalletCardDTO.class);
                    response.setWalletCard(walletCardDTO);
                } else if (i == 2) {
                    // toString gives the JSON text, so both true and "true" become true once the
                    // quotes are stripped. A missing key gives null, which throws and is logged.
                    String isTrustedShipping = ((JsonObject) element).get("isTrustedShipping").toString().replace("\"", "");
                    response.setIsTrustedShipping(isTrustedShipping);
                }
            } catch (Exception e) {
                AppUtils.log(e);
            }
        }
        return response;
    }
}
