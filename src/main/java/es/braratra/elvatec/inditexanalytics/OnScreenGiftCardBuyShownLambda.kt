package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType

/**
 * Captures a GiftCardType and a ProductBundleBO and replays both, in that order, into
 * onScreenGiftCardBuyShown on any Trackeable it is invoked with.
 */
internal class OnScreenGiftCardBuyShownLambda(
    private val cardType: GiftCardType,
    private val giftCard: ProductBundleBO
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onScreenGiftCardBuyShown(cardType, giftCard)
    }
}
