/*
 * Stateless singleton that just calls onScreenRequestEticketShown on the Trackeable passed in.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnScreenRequestEticketShown : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenRequestEticketShown()
    }
}
