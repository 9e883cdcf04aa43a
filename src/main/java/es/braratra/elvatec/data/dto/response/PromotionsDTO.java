/*
 * Gson fills the list from the promotions key; getPromotions returns it as is, null if absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The promotions of the store.
 */
public class PromotionsDTO {

    @SerializedName("promotions")
    private List<PromotionDTO> promotions;

    public List<PromotionDTO> getPromotions() {
        return promotions;
    }
}
