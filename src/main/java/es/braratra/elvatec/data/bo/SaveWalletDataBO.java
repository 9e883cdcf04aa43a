/*
 * Carries a wallet card name and two update values as strings. It can be built empty, with only
 * the name, or with all three.
 */
package es.braratra.elvatec.data.bo;

public class SaveWalletDataBO {

    private String walletCardName;
    private String updateShipping;
    private String updatePayment;

    public SaveWalletDataBO() {
    }

    public SaveWalletDataBO(String walletCardName, String updateShipping, String updatePayment) {
        this.walletCardName = walletCardName;
        this.updateShipping = updateShipping;
        this.updatePayment = updatePayment;
    }

    /**
     * Leaves updateShipping and updatePayment null; use the three-argument constructor or the
     * setters when they must be filled.
     */
    public SaveWalletDataBO(String walletCardName) {
        this.walletCardName = walletCardName;
    }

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
