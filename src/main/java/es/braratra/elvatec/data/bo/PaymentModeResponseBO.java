/*
 * Carries the payment modes on offer and two flags about the user: whether they are an employee
 * and whether a government id is required.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class PaymentModeResponseBO {
    private List<PaymentModeBO> paymentModes;
    /**
     * Boxed, so it stays null when it is never set, unlike governmentIdMandatory, which defaults
     * to false.
     */
    private Boolean isEmployee;
    private boolean governmentIdMandatory;

    public List<PaymentModeBO> getPaymentModes() {
        return paymentModes;
    }

    public void setPaymentModes(List<PaymentModeBO> paymentModes) {
        this.paymentModes = paymentModes;
    }

    public Boolean getEmployee() {
        return isEmployee;
    }

    public void setEmployee(Boolean employee) {
        isEmployee = employee;
    }

    public boolean isGovernmentIdMandatory() {
        return governmentIdMandatory;
    }

    public void setGovernmentIdMandatory(boolean governmentIdMandatory) {
        this.governmentIdMandatory = governmentIdMandatory;
    }
}
