/*
 * Binds a screen mode and a field error once, then passes both, in that order, to
 * onGiftCardActivationBalanceFieldError on the Trackeable it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode

internal class AnalyticsHelperOnGiftCardActivationBalanceFieldError(private val screenMode: GiftCardScreenMode,
                                                                    private val error: ErrorField) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onGiftCardActivationBalanceFieldError(screenMode, error)
    }
}
