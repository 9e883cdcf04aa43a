/*
 * Stateless singleton; invoking it calls onBalanceGiftCard on the given client.
 */
package es.braratra.elvatec.inditexanalytics

internal object OnBalanceGiftCardAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onBalanceGiftCard()
}
