package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the call that makes a wallet card the default one, naming it by its hash.
 */
public class WalletDefaultCardRequestDTO {

    @SerializedName("hash")
    private String hash;

    public WalletDefaultCardRequestDTO(String hash) {
        this.hash = hash;
    }
}
