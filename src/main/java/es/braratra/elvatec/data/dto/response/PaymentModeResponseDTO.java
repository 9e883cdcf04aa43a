package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.PaymentModeDTO;

import java.util.List;

/**
 * The payment modes available to a card, whether the user is an employee and whether a
 * government id is required.
 */
public class PaymentModeResponseDTO {

    @SerializedName("paymentModes")
    private List<PaymentModeDTO> paymentModes;

    @SerializedName("employee")
    private Boolean employee;

    @SerializedName("isGovernmentIdMandatory")
    private Boolean governmnentIdMandatory;

    public List<PaymentModeDTO> getPaymentModes() {
        return paymentModes;
    }

    public Boolean getEmployee() {
        return employee;
    }

    public Boolean isGovernmnentIdMandatory() {
        return governmnentIdMandatory;
    }
}
