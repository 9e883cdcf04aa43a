/*
 * Records a gift-card terms view for the stored card type by calling the matching Trackeable
 * method when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.GiftCardType

internal class AnalyticsHelperOnGiftCardBuyShowGiftCardTerms(private val cardType: GiftCardType) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onGiftCardBuyShowGiftCardTerms(cardType)
    }
}
