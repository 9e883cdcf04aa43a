package es.braratra.elvatec.data.bo;

/**
 * Adds address identifiers to shipping data. addressId and walletAddressId are not written to the
 * Parcel.
 */
public class ShippingDeliveryBO extends ShippingDataBO {

    protected String addressId;
    protected String walletAddressId;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * @return A string representing the Id of the selected Address in the Wallet.
     */
    public String getWalletAddressId() {
        return walletAddressId;
    }

    public void setWalletAddressId(String walletAddressId) {
        this.walletAddressId = walletAddressId;
    }
}
