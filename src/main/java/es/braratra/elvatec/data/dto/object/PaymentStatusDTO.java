/*
 * Reports a payment outcome: a status string, an error key and message, an optional redirect
 * context, whether authentication is needed again, and the order id.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class PaymentStatusDTO {

    @SerializedName("paymentStatus")
    private String paymentStatus;

    @SerializedName("errorKey")
    private String errorKey;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("redirectContext")
    private RedirectContextDTO redirectContext;

    /**
     * Primitive fields: when the key is absent, authAgain reads as false and orderId as 0, so an
     * orderId of 0 cannot be told apart from a missing id.
     */
    @SerializedName("authAgain")
    private boolean authAgain;

    @SerializedName("orderId")
    private long orderId;

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getErrorKey() {
        return errorKey;
    }

    public void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public RedirectContextDTO getRedirectContext() {
        return redirectContext;
    }

    public void setRedirectContext(RedirectContextDTO redirectContext) {
        this.redirectContext = redirectContext;
    }

    public long getOrderId() {
        return orderId;
    }

    /**
     * Named needAuthAgain instead of as a getter, but it simply returns authAgain.
     */
    public boolean needAuthAgain() {
        return authAgain;
    }

    @Override
    public String toString() {
        // Leaves out authAgain; redirectContext prints through its own toString.
        return "PaymentStatusDTO{" +
                "paymentStatus='" + paymentStatus + '\'' +
                ", errorKey='" + errorKey + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", redirectContext=" + redirectContext +
                ", orderId=" + orderId +
                '}';
    }
}
