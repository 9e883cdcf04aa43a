/*
 * Holds a balance string from construction and forwards it unchanged to the Trackeable it is
 * applied to.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnGiftCardActivationBalanceActivateCardSuccess(private val balance: String) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onGiftCardActivationBalanceActivateCardSuccess(balance)
    }
}
