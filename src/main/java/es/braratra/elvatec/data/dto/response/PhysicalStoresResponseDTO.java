/*
 * Holds the store lists from a physical stores response: last used, favourite, closer and general
 * stores, each a list of PhysicalStoreDTO. Gson fills each list from its own key, and the class
 * offers only getters.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.PhysicalStoreDTO;

import java.util.List;

import javax.annotation.Nullable;

/**
 * @description Data Transfer Object for getting physical stores answer
 */
public class PhysicalStoresResponseDTO {

    @SerializedName("lastUsedStores")
    private List<PhysicalStoreDTO> lastUsedStores;
    /**
     * Each list is read from its own key, so the same store may appear in more than one list.
     */
    @SerializedName("favouriteStores")
    private List<PhysicalStoreDTO> favouriteStores;
    @SerializedName("closerStores")
    private List<PhysicalStoreDTO> closerStores;
    @SerializedName("stores")
    private List<PhysicalStoreDTO> stores;

    public List<PhysicalStoreDTO> getLastUsedStores() {
        return lastUsedStores;
    }

    public List<PhysicalStoreDTO> getFavouriteStores() {
        return favouriteStores;
    }

    public List<PhysicalStoreDTO> getCloserStores() {
        return closerStores;
    }

    @Nullable
    public List<PhysicalStoreDTO> getStores() {
        return stores;
    }
}
