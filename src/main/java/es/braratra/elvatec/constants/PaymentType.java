/*
 * Names of payment method types as strings, a separate set from PaymentKind. Some values match
 * PaymentKind exactly, while others differ under the same constant name, such as COD, GOOGLE_PAY,
 * SOFORT and AFFINITY. Card brands come in plain, installments and installments-unique-ID forms.
 */
package es.braratra.elvatec.constants;

/**
 * Constants to specify the different types of payment an order can use.
 */
public class PaymentType {

    public static final String VISA = "VISA";

    public static final String COD = "POSODITX";

    public static final String WALLET = "walletcard";

    public static final String MASTER_CARD = "MasterCard";

    public static final String AMEX = "AMEX";

    public static final String PROMO_CODE = "PromoCode";

    public static final String CARTE_BANCAIRE = "CarteBancaire";

    public static final String DISCOUNT = "Discount";

    public static final String GIFT_CARD = "GiftCard";

	public static final String MULTIBANCO = "multibanco";

	public static final String AFFINITY_MASTERCARD = "Affinity_MasterCard";

    public static final String POSTEPAY = "PostePay";

    public static final String EMPLOYEE_CARD = "EmployeeCard";

	public static final String OXXO = "OXXO";

	public static final String MADA = "MADA";

	public static final String MAESTRO = "Maestro";

	public static final String GOOGLE_PAY = "GooglePay";

	public static final String PSE = "PSE";

	public static final String CREDIT_CARD_INSTALLMENTS = "credit_card_installments";

	/**
	 * Installment types pair a plain name with one ending in UniqueID, for example
	 * VISA_INSTALLMENTS and VISA_INSTALLMENTS_UNIQUE.
	 */
	public static final String VISA_INSTALLMENTS = "VISAInstallments";

	public static final String VISA_INSTALLMENTS_UNIQUE = "VISAInstallmentsUniqueID";

	public static final String MASTERCARD_INSTALLMENTS = "MasterCardInstallments";

	public static final String MASTERCARD_INSTALLMENTS_UNIQUE = "MasterCardInstallmentsUniqueID";

	public static final String AMEX_INSTALLMENTS = "AMEXInstallments";

	public static final String AMEX_INSTALLEMENTS_UNIQUE = "AMEXInstallmentsUniqueID";

	public static final String DINERS_INSTALLMENTS = "DinersInstallments";

	public static final String DINERS_UNIQUE_ID = "DinersInstallmentsUniqueID";

	/**
	 * Written with a capital A here but as "affinity" in PaymentKind.
	 */
	public static final String AFFINITY = "Affinity";
	public static final String AFFINITY_INSTALLMENTS = "AffinityInstallments";

	public static final String AFFINITY_MC_INSTALLMENTS = "AffinityMCInstallments";

	public static final String AFFINITY_MC_INSTALLMENTS_UNIQUE = "AffinityMCInstallmentsUniqueID";
	public static final String SOFORT = "Sofort";

	public static final String KLARNA_PAY_LATER = "KlarnaPayLater";

	public static final String KLARNA_SLICE_IT = "KlarnaSliceIt";

	public static final String BANCONTACT_CARD = "BancontactCard";

	public static final String BANCONTACT_APP = "BancontactAPP";

	/**
	 * The value carries the InstallmentsUniqueID suffix even though the constant is named ISRACARD
	 * alone.
	 */
	public static final String ISRACARD = "IsracardInstallmentsUniqueID";
}
