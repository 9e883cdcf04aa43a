/*
 * Holds code and desc from construction and passes both, in that order, to
 * onMyInfoServerErrorThrown on each Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

class AnalyticsHelperOnMyInfoServerErrorThrown(private val code: String, private val desc: String) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyInfoServerErrorThrown(code, desc)
    }
}
