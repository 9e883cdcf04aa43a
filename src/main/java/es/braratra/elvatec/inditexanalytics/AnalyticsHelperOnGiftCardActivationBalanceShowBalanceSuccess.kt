/*
 * Wraps a balance string for the show-balance success event and hands it to the Trackeable it is
 * invoked with.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnGiftCardActivationBalanceShowBalanceSuccess(private val balance: String) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onGiftCardActivationBalanceShowBalanceSuccess(balance)
    }
}
