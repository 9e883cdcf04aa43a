/*
 * Holds the activated card type string and reports it through onActivateCardSuccess.
 */
package es.braratra.elvatec.inditexanalytics

internal class OnActivateCardSuccessAction(
    private val cardType: String
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onActivateCardSuccess(cardType)
}
