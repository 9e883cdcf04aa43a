package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.PaymentDataDTO;

import java.util.List;

/**
 * Body of the call that saves a card in the wallet, for this device when a device id is given.
 */
public class AddCardRequestDTO {

    @SerializedName("paymentData")
    private List<PaymentDataDTO> paymentDataDTO;

    @SerializedName("isWallet")
    private Boolean isWallet;

    @SerializedName("deviceId")
    private String deviceId;

    public void setPaymentDataDTO(List<PaymentDataDTO> paymentDataDTO) {
        this.paymentDataDTO = paymentDataDTO;
    }

    public Boolean isWallet() {
        return isWallet;
    }

    public void setIsWallet(Boolean isWallet) {
        this.isWallet = isWallet;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
