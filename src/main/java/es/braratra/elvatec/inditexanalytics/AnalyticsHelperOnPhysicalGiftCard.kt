/*
 * Stateless singleton that calls onPhysicalGiftCard on the given client.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnPhysicalGiftCard : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPhysicalGiftCard()
    }
}
