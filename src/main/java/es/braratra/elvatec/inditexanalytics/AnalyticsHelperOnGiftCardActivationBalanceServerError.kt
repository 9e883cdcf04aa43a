/*
 * Server-side counterpart of the activation field error: screen mode and ServerError are fixed at
 * construction and forwarded unchanged on each invoke, so one instance can be applied to several
 * clients.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode

internal class AnalyticsHelperOnGiftCardActivationBalanceServerError(private val screenMode: GiftCardScreenMode,
                                                                     private val error: ServerError) : (Trackeable) -> Unit {
    override operator fun invoke(client: Trackeable) {
        client.onGiftCardActivationBalanceServerError(screenMode, error)
    }
}
