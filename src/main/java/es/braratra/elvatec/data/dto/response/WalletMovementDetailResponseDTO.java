/*
 * Wraps the single "movement" object, with its detail, from the response; null when the key is
 * absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.WalletMovementWithDetailDTO;

public class WalletMovementDetailResponseDTO {

    @SerializedName("movement")
    private WalletMovementWithDetailDTO movement;

    public WalletMovementWithDetailDTO getMovement() {
        return movement;
    }


}
