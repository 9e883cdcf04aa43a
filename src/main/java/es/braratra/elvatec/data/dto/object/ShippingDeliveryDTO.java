/*
 * Shipping data for delivery to an address. It adds an address id and a wallet address id, and
 * getId reports the address id.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class ShippingDeliveryDTO extends ShippingDataDTO {

    @SerializedName("addressId")
    protected String addressId;

    @SerializedName("walletAddressId")
    protected String walletAddressId;

    public String getAddressId() {
        return addressId;
    }

    /**
     * Both setters return this, so calls can be chained, as in new
     * ShippingDeliveryDTO().setAddressId("a").setWalletAddressId("w").
     */
    public ShippingDeliveryDTO setAddressId(String addressId) {
        this.addressId = addressId;
        return this;
    }

    public String getWalletAddressId() {
        return walletAddressId;
    }

    public ShippingDeliveryDTO setWalletAddressId(String walletAddressId) {
        this.walletAddressId = walletAddressId;
        return this;
    }

    @Override
    public String toString() {
        return "ShippingDeliveryDTO{" +
                "addressId='" + addressId + '\'' +
                ", walletAddressId='" + walletAddressId + '\'' +
                '}';
    }

    /**
     * Returns addressId as it is, so the result can be null. walletAddressId plays no part in it.
     */
    @Override
    public String getId() {
        return getAddressId();
    }
}
