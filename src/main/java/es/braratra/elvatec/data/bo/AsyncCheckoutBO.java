/*
 * Carries the data of one checkout request as a mutable bean: text fields for the payment,
 * invoice, vatin and address choice, the shipping and payment bundles, and a numeric stlocId. It
 * does no validation or copying, every field starts null, and each getter returns exactly what its
 * setter last stored.
 */
package es.braratra.elvatec.data.bo;

import java.math.BigInteger;

public class AsyncCheckoutBO {

    private String onClickPayment;
    private String invoice;
    private String vatin;
    private String addressId;
    private ShippingBundleBO shippingBundle;
    private PaymentBundleBO paymentBundle;
    /**
     * BigInteger has no upper bound, so id values beyond the long range still fit.
     */
    private BigInteger stlocId;

    public String getOnClickPayment() {
        return onClickPayment;
    }

    public void setOnClickPayment(String onClickPayment) {
        this.onClickPayment = onClickPayment;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getVatin() {
        return vatin;
    }

    public void setVatin(String vatin) {
        this.vatin = vatin;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public ShippingBundleBO getShippingBundle() {
        return shippingBundle;
    }

    public void setShippingBundle(ShippingBundleBO shippingBundle) {
        this.shippingBundle = shippingBundle;
    }

    public PaymentBundleBO getPaymentBundle() {
        return paymentBundle;
    }

    public void setPaymentBundle(PaymentBundleBO paymentBundle) {
        this.paymentBundle = paymentBundle;
    }

    public BigInteger getStlocId() {
        return stlocId;
    }

    public void setStlocId(BigInteger stlocId) {
        this.stlocId = stlocId;
    }
}
