/*
 * Request body that Gson serializes under the annotated names. The device id can only be written,
 * while the payment list also has a getter so it can be read back after it is set.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.PaymentDataDTO;

import java.util.List;

/**
 * Body of the call that activates wallet cards on this device.
 */
public class ActivateWalletCardRequestDTO {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("paymentData")
    private List<PaymentDataDTO> paymentData;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the list reference that was set, or null if setPaymentData was never called.
     */
    public List<PaymentDataDTO> getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(List<PaymentDataDTO> paymentData) {
        this.paymentData = paymentData;
    }
}
