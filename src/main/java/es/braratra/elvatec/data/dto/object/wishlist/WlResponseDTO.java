/*
 * Wraps a wishlist response: the lists under wlArray and a map from string keys to item details
 * under productMap, both null until they are filled.
 */
package es.braratra.elvatec.data.dto.object.wishlist;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class WlResponseDTO {

    @SerializedName("wlArray")
    private List<WlListDTO> mWlListDtos = null;

    public List<WlListDTO> getWlListDtos() {
        return mWlListDtos;
    }

    @SerializedName("productMap")
    private HashMap<String, WlItemDetailDTO> productMap;

    public void setWlListDtos(List<WlListDTO> wlListDtos) {
        mWlListDtos = wlListDtos;
    }

    public HashMap<String, WlItemDetailDTO> getProductMap() {
        return productMap;
    }
}
