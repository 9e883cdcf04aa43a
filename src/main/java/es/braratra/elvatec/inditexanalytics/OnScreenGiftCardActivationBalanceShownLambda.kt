/*
 * Turns a GiftCardScreenMode into a function object whose invoke reports
 * onScreenGiftCardActivationBalanceShown with that mode on the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode

internal class OnScreenGiftCardActivationBalanceShownLambda(
    private val screenMode: GiftCardScreenMode
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onScreenGiftCardActivationBalanceShown(screenMode)
    }
}
