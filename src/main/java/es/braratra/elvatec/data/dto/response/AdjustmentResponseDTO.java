/*
 * Gson fills the list from the adjustments key; it stays null if the key is missing, and the
 * getter returns that same list.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.AdjustmentDTO;

import java.util.List;

/**
 * The gift card adjustments applied to the order.
 */
public class AdjustmentResponseDTO {

    @SerializedName("adjustments")
    private List<AdjustmentDTO> adjustments;

    public List<AdjustmentDTO> getAdjustments() {
        return adjustments;
    }
}
