/*
 * Adds two Klarna fields, kbPNO and kbGender, to the PaymentDataDTO fields, serialized under the
 * same keys as the field names.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class PaymentKlarnaDTO extends PaymentDataDTO {

    @SerializedName("kbPNO")
    private String kbPNO;

    @SerializedName("kbGender")
    private String kbGender;

    public PaymentKlarnaDTO() {
    }

    /**
     * Sets only the method type and kind from the parent; the other inherited fields stay null
     * until their setters are called.
     */
    public PaymentKlarnaDTO(String kbPNO, String kbGender, String paymentMethodType, String paymentMethodKind) {
        this.kbPNO = kbPNO;
        this.kbGender = kbGender;
        this.paymentMethodType = paymentMethodType;
        this.paymentMethodKind = paymentMethodKind;
    }

    public String getKbPNO() {
        return kbPNO;
    }

    public void setKbPNO(String kbPNO) {
        this.kbPNO = kbPNO;
    }

    public String getKbGender() {
        return kbGender;
    }

    public void setKbGender(String kbGender) {
        this.kbGender = kbGender;
    }
}
