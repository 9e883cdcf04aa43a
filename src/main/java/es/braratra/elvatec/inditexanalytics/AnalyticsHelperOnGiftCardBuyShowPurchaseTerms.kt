/*
 * Records a purchase-terms view for the stored card type by calling onGiftCardBuyShowPurchaseTerms
 * on the Trackeable it receives.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.GiftCardType

internal class AnalyticsHelperOnGiftCardBuyShowPurchaseTerms(private val cardType: GiftCardType) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onGiftCardBuyShowPurchaseTerms(cardType)
    }
}
