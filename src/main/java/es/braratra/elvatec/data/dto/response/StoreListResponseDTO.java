package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.StoreDTO;

import java.util.List;

/**
 * The stores (countries) the app can run in.
 */
public class StoreListResponseDTO {

    @SerializedName("stores")
    private List<StoreDTO> stores;

    public List<StoreDTO> getStores() {
        return stores;
    }
}
