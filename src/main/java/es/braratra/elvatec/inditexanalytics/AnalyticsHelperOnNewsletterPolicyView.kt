/*
 * Argument-free singleton: applying it to a Trackeable only triggers onNewsletterPolicyView.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnNewsletterPolicyView : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onNewsletterPolicyView()
    }
}
