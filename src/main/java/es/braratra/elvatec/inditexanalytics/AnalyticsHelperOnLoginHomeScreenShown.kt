/*
 * Forwards the stored, possibly null checkout flag to onLoginHomeScreenShown on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

class AnalyticsHelperOnLoginHomeScreenShown(
    private val isInCheckout: Boolean?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLoginHomeScreenShown(isInCheckout)
    }
}
