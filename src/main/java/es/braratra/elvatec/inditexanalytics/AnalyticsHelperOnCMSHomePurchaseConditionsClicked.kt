/*
 * An argument-free singleton event, whose invoke simply calls onCMSHomePurchaseConditionsClicked
 * on the given client.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnCMSHomePurchaseConditionsClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCMSHomePurchaseConditionsClicked()
    }
}
