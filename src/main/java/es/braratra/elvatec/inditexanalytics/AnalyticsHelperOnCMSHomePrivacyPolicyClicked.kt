/*
 * A stateless singleton that, when invoked, calls the client's onCMSHomePrivacyPolicyClicked with
 * no arguments.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnCMSHomePrivacyPolicyClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCMSHomePrivacyPolicyClicked()
    }
}
