/*
 * Stores the card type and field error to report, then calls onGiftCardBuyFieldError with them
 * when applied to a Trackeable; nothing is validated or transformed.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType

internal class AnalyticsHelperOnGiftCardBuyFieldError(private val cardType: GiftCardType,
                                                      private val error: ErrorField) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onGiftCardBuyFieldError(cardType, error)
    }
}
