/*
 * Stateless singleton that reports a repay selection to the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnRepaySelectedLambda: (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onRepaySelected()
    }

}
