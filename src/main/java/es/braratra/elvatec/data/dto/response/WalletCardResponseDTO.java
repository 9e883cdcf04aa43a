/*
 * Holds the "walletCards" JSON array as a list of wallet card entries, read and replaced through a
 * plain getter and setter, and null when the key is absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.WalletCardDTO;

import java.util.List;

public class WalletCardResponseDTO {

    @SerializedName("walletCards")
    private List<WalletCardDTO> walletCards;

    public List<WalletCardDTO> getWalletCards() {
        return walletCards;
    }

    public void setWalletCards(List<WalletCardDTO> walletCards) {
        this.walletCards = walletCards;
    }
}
