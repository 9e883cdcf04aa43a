/*
 * Wraps the list of PaymentDataDTO sent as paymentData; toString prints each entry through that
 * entry's own toString.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentBundleDTO {

    /**
     * Starts empty, so the getter returns a non-null list unless the JSON carries an explicit null
     * or setPaymentData(null) is called.
     */
    @SerializedName("paymentData")
    private List<PaymentDataDTO> paymentData = new ArrayList<>();

    public List<PaymentDataDTO> getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(List<PaymentDataDTO> paymentData) {
        this.paymentData = paymentData;
    }

    @Override
    public String toString() {
        return "PaymentBundleDTO{" +
                "paymentData=" + paymentData +
                '}';
    }

}
