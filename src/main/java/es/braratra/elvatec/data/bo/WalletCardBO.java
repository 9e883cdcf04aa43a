/*
 * Plain mutable bean describing one saved wallet card: masked number, alias, holder, payment code
 * and the payment modes it allows. It satisfies PaymentMethod by reporting paymentCode as the
 * method code. Unlike WalletCardByDeviceBO, it is not Parcelable.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.data.bo.contract.PaymentMethod;

import java.util.List;

public class WalletCardBO implements PaymentMethod {
	private String paymentCode;
	private String printablePan;
	private String alias;
	private String hash;
	private String holderName;
	/**
	 * Boxed, so it can be null when the default status is not set, and callers must check before
	 * unboxing.
	 */
	private Boolean defaultCard;
	private String paymentCodeName;
	/**
	 * This field is separate from paymentCode: getPaymentMethod returns it, while
	 * getPaymentMethodCode returns paymentCode.
	 */
	private String paymentMethod;
	private String expiredDate;
	private String requestPaymentDetails;
    private List<PaymentModeBO> paymentModes;
	/**
	 * Set independently of expiredDate. Nothing in this class derives one from the other, so both
	 * must be updated together.
	 */
	private boolean mExpired;

	public WalletCardBO() {
	}

	public String getPaymentCode() {
		return paymentCode;
	}

	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getPrintablePan() {
		return printablePan;
	}

	public void setPrintablePan(String printablePan) {
		this.printablePan = printablePan;
	}

	public String getHolderName() {
		return holderName;
	}

	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}

	public Boolean getDefaultCard() {
		return defaultCard;
	}

	public void setDefaultCard(Boolean defaultCard) {
		this.defaultCard = defaultCard;
	}

	/**
	 * Returns the same field as getPaymentCode, so the PaymentMethod view and the bean view of the
	 * code always agree.
	 */
	@Override
	public String getPaymentMethodCode() {
		return paymentCode;
	}

	public String getPaymentCodeName() {
		return paymentCodeName;
	}

	public void setPaymentCodeName(String paymentCodeName) {
		this.paymentCodeName = paymentCodeName;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getExpiredDate() {
		return expiredDate;
	}

	public void setExpiredDate(String expiredDate) {
		this.expiredDate = expiredDate;
	}

    public String getRequestPaymentDetails() {
        return requestPaymentDetails;
    }

    public void setRequestPaymentDetails(String requestPaymentDetails) {
        this.requestPaymentDetails = requestPaymentDetails;
    }

    public List<PaymentModeBO> getPaymentModes() {
        return paymentModes;
    }

    public void setPaymentModes(List<PaymentModeBO> paymentModes) {
        this.paymentModes = paymentModes;
    }

	public boolean isExpired() {
		return mExpired;
	}

	public void setExpired(boolean mExpired) {
		this.mExpired = mExpired;
	}
}
