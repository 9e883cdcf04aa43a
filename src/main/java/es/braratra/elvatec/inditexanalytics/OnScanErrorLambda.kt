/*
 * Stores scan-error details and replays them onto whichever Trackeable is passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

class OnScanErrorLambda(
    private val isAutomatic: Boolean?,
    private val scanCode: String?,
    private val isNotFound: Boolean?
) : (Trackeable) -> Unit {
    /**
     * Null values are forwarded unchanged, since nothing is checked here.
     */
    override fun invoke(client: Trackeable) {
        client.onScanError(
            isAutomatic,
            scanCode,
            isNotFound
        )
    }
}
