/*
 * Carries five wallet flags about a secure pass, a save dialog, first-time saving, and saving
 * shipping or payment data. Each flag uses the JSON key of the same name for reading and writing.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class WalletInfoDTO {

    /**
     * Every flag is a boxed Boolean, so a missing key leaves null, which is distinct from false.
     * Gson leaves null fields out when serializing unless serializeNulls is enabled on the Gson
     * instance in use.
     */
    @SerializedName("securePass")
    private Boolean securePass;

    @SerializedName("showSaveDialog")
    private Boolean showSaveDialog;

    @SerializedName("firstTimeSave")
    private Boolean firstTimeSave;

    @SerializedName("saveShipping")
    private Boolean saveShipping;

    @SerializedName("savePayment")
    private Boolean savePayment;

    public Boolean getSecurePass() {
        return securePass;
    }

    public void setSecurePass(Boolean securePass) {
        this.securePass = securePass;
    }

    public Boolean getShowSaveDialog() {
        return showSaveDialog;
    }

    public void setShowSaveDialog(Boolean showSaveDialog) {
        this.showSaveDialog = showSaveDialog;
    }

    public Boolean getFirstTimeSave() {
        return firstTimeSave;
    }

    public void setFirstTimeSave(Boolean firstTimeSave) {
        this.firstTimeSave = firstTimeSave;
    }

    public Boolean getSaveShipping() {
        return saveShipping;
    }

    public void setSaveShipping(Boolean saveShipping) {
        this.saveShipping = saveShipping;
    }

    public Boolean getSavePayment() {
        return savePayment;
    }

    public void setSavePayment(Boolean savePayment) {
        this.savePayment = savePayment;
    }
}
