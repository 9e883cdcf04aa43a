/*
 * Payment data for a promo code, with both method kind and type fixed to "PromoCode".
 */
package es.braratra.elvatec.data.bo

data class PaymentPromotionBO(val balance: String?, val promoCode: String?): PaymentDataBO() {

    init {
        this.paymentMethodKind = "PromoCode"
        this.paymentMethodType = "PromoCode"
    }
}
