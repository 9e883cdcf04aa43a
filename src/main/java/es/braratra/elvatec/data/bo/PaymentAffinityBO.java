/*
 * A PaymentCardBO with three constructors. The four-argument one fixes the kind to "affinity" and
 * the type to "Affinity", while the eight-argument one also takes cvv2, month and year and leaves
 * kind and type to the caller.
 */
package es.braratra.elvatec.data.bo;

public class PaymentAffinityBO extends PaymentCardBO {

	public PaymentAffinityBO() {
		super();
	}

	/**
	 * cvv2, month and year are not set here, so they keep whatever PaymentCardBO gives them by
	 * default.
	 */
	public PaymentAffinityBO(String cardNumber, String holder, String vatin, PaymentModeBO paymentMode) {
		this.number = cardNumber;
		this.holder = holder;
		this.vatin = vatin;
		this.paymentMode = paymentMode;
		this.paymentMethodKind = "affinity";
		this.paymentMethodType = "Affinity";
	}

	/**
	 * Unlike the short constructor, this one sets no vatin, and the caller's type and kind strings
	 * are stored as given.
	 */
	public PaymentAffinityBO(String cardNumber, String cvv2, Integer month, Integer year, String holder, PaymentModeBO paymentMode, String paymentMethodType, String paymentMethodKind) {
		this.number = cardNumber;
		this.cvv2 = cvv2;
		this.month = month;
		this.year = year;
		this.holder = holder;
		this.paymentMode = paymentMode;
		this.paymentMethodType = paymentMethodType;
		this.paymentMethodKind = paymentMethodKind;
	}

	/**
	 * Only delegates to PaymentCardBO and adds no behaviour.
	 */
	@Override
	public PaymentModeBO getPaymentMode() {
		return super.getPaymentMode();
	}
}
