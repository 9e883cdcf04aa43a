/*
 * Holds the single "purchaseToken" string decoded from the response, with no setter.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

public class WalletPurchaseTokenResponseDTO {

    @SerializedName("purchaseToken")
    private String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
