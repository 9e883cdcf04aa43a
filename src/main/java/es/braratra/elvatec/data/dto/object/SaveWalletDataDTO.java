/*
 * Plain Gson-mapped holder for the data sent when saving to the wallet: a card name and two update
 * values. It only gets and sets, with no checks.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class SaveWalletDataDTO {

    @SerializedName("walletCardName")
    private String walletCardName;

    /**
     * Both update values are strings, not booleans, and are stored exactly as given.
     */
    @SerializedName("updateShipping")
    private String updateShipping;

    @SerializedName("updatePayment")
    private String updatePayment;

    public String getWalletCardName() {
        return walletCardName;
    }

    public void setWalletCardName(String walletCardName) {
        this.walletCardName = walletCardName;
    }

    public String getUpdateShipping() {
        return updateShipping;
    }

    public void setUpdateShipping(String updateShipping) {
        this.updateShipping = updateShipping;
    }

    public String getUpdatePayment() {
        return updatePayment;
    }

    public void setUpdatePayment(String updatePayment) {
        this.updatePayment = updatePayment;
    }

}
