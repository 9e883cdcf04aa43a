/*
 * Server-error counterpart of the buy field error: card type and ServerError are fixed at
 * construction and passed unchanged to the Trackeable on each invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType

internal class AnalyticsHelperOnGiftCardBuyServerError(private val cardType: GiftCardType,
                                                       private val error: ServerError) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onGiftCardBuyServerError(cardType, error)
    }
}
