/*
 * String keys naming payment kinds, the text counterpart of the integer PaymentCode values. The
 * final class and private constructor leave only the static fields. Spelling and case vary between
 * entries (cod, POD, PromoCode, googlePay), so an equals check against incoming text has to match
 * these exact values.
 */
package es.braratra.elvatec.constants;

/**
 * Constants to specify the different types of payment an order can use.
 */
public final class PaymentKind {
	
	public static final String CREDIT_CARD = "credit_card";

	public static final String AFFINITY = "affinity";

	/**
	 * Same value as PaymentType.WALLET; several other keys, such as PROMO_CODE, CARTE_BANCAIRE and
	 * MULTIBANCO, also match their PaymentType counterparts.
	 */
	public static final String WALLET = "walletcard";

	public static final String PROMO_CODE = "PromoCode";

	public static final String CARTE_BANCAIRE = "CarteBancaire";

	public static final String GIFT_CARD = "gift_card";

	public static final String POD = "POD";

	/**
	 * Differs from PaymentType.COD, whose value is "POSODITX", so the two classes cannot be
	 * swapped for COD.
	 */
	public static final String COD = "cod";

	public static final String PAYPAL = "paypal";

	public static final String MULTIBANCO = "multibanco";

	public static final String OXXO = "OXXO_payments";
	public static final String SOFORT = "Sofort_payment";
	public static final String GOOGLE_PAY = "googlePay";
	public static final String PSE = "PSE";
	public static final String KLARNA = "Klarna";
	public static final String KLARNA_INVOICE = "kinvoice";
	public static final String KLARNA_ACCOUNT = "kaccount";
	public static final String BANCONTACT_APP = "Bancontact_APP";
	public static final String BANCONTACT_CARD = "Bancontact_card";
	public static final String IDEAL = "ideal";
	public static final String P24 = "p24";
	public static final String CREDIT_CARD_INSTALLMENTS = "credit_card_installments";
	public static final String VIRTUAL_ACCOUNT = "VirtualAccount";
	public static final String CREDIT_CARD_INSTALLMENTS_UNIQUE_ID = "credit_card_installments_uniqueID";
	public static final String CHINA_PAY_UPOP = "ChinaPayUPOP";
	public static final String ALIPAY_MOBILE = "Alipay_Mobile";
	public static final String REDCOMPRA = "RedCompra";
    public static final String KCP = "KCPCyberSource";
    public static final String CIMB_ONLINE_BANKING = "2C2PAPM";

	public static final String WECHAT_IN_APP = "Wechat_InApp";

	private PaymentKind() {
		// constants class.
	}
}
