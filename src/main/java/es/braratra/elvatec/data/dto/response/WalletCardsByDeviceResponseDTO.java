/*
 * Carries a device's wallet cards together with card-signing data, a validation flag and a user
 * score, all read-only once decoded.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.WalletCardByDeviceDTO;

import java.util.List;

public class WalletCardsByDeviceResponseDTO {

    @SerializedName("walletCards")
    private List<WalletCardByDeviceDTO> walletCards;

    @SerializedName("lastCardSignUpdate")
    private String lastCardSignUpdate;

    /**
     * Boxed Long and Boolean fields keep an absent JSON key as null, distinct from zero or false.
     */
    @SerializedName("cardSignKey")
    private Long cardSignKey;

    @SerializedName("validated")
    private Boolean validated;

    /**
     * Read from the JSON key "userScode" and exposed through getUserScore.
     */
    @SerializedName("userScode")
    private Long userScore;

    public List<WalletCardByDeviceDTO> getWalletCards() {
        return walletCards;
    }

    public String getLastCardSignUpdate() {
        return lastCardSignUpdate;
    }

    public Long getCardSignKey() {
        return this.cardSignKey;
    }

    public Long getUserScore() {
        return this.userScore;
    }

    public Boolean getValidated() {
        return validated;
    }
}
