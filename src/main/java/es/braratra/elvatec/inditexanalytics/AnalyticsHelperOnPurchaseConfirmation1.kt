/*
 * Declared as an object because it carries no data, so one shared instance calls
 * onPurchaseConfirmation.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnPurchaseConfirmation1 : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPurchaseConfirmation()
    }
}
