/*
 * Binds the GiftCardType of a buy-card click and forwards it to the Trackeable passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.GiftCardType

internal class AnalyticsHelperOnGiftCardBuyCardClicked(private val cardType: GiftCardType) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onGiftCardBuyCardClicked(cardType)
    }
}
