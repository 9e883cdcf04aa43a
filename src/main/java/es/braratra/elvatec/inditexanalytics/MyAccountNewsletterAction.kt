/*
 * Stateless singleton that calls onMyAccountNewsletter on the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal object MyAccountNewsletterAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyAccountNewsletter()
    }
}
