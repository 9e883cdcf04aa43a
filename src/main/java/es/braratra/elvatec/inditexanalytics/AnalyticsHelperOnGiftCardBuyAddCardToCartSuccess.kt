/*
 * Carries the amount, card type and gift card product of an add-to-cart success; the amount stays
 * a String here, and invoking the object forwards all three unchanged to the Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType

internal class AnalyticsHelperOnGiftCardBuyAddCardToCartSuccess(private val amount: String,
                                                                private val cardType: GiftCardType,
                                                                private val giftCard: ProductBundleBO) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onGiftCardBuyAddCardToCartSuccess(amount, cardType, giftCard)
    }
}
