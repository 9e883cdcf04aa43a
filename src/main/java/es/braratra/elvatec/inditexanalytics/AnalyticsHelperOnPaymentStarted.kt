/*
 * Holds a single code string and passes it to onPaymentStarted.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnPaymentStarted(
    private val code: String
) : (Trackeable) -> Unit {


    override fun invoke(client: Trackeable) {
        client.onPaymentStarted(code)
    }
}
