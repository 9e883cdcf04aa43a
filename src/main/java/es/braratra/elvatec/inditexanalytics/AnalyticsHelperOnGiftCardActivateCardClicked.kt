/*
 * Argument-free event held as a singleton function value, so one shared instance serves every
 * invocation.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnGiftCardActivateCardClicked : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onGiftCardActivateCardClicked()
    }
}
