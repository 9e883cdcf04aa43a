/*
 * Wraps a non-null automatic flag and reports the scan screen to the Trackeable given to invoke.
 */
package es.braratra.elvatec.inditexanalytics

class OnScanScreenShownLambda(
    private val isAutomatic: Boolean
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScanScreenShown(isAutomatic)
    }
}
