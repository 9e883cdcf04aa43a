/*
 * Wraps the checkout flag so a newsletter subscription at registration can be reported to any
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnRegisterNewsletterSubscriptionLambda(
    private val isInCheckout: Boolean?): (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onRegisterNewsletterSubscription(
            isInCheckout
        )
    }

}
