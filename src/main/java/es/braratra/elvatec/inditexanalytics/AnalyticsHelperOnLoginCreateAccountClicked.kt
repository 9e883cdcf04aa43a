/*
 * Passes the nullable checkout flag to onLoginCreateAccountClicked on the Trackeable supplied to
 * invoke.
 */
package es.braratra.elvatec.inditexanalytics

class AnalyticsHelperOnLoginCreateAccountClicked(
    private val isInCheckout: Boolean?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLoginCreateAccountClicked(isInCheckout)
    }
}
