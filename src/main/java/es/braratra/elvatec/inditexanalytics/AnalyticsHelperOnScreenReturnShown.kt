/*
 * Stateless singleton that just calls onScreenReturnShown on the Trackeable passed in.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnScreenReturnShown : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenReturnShown()
    }
}
