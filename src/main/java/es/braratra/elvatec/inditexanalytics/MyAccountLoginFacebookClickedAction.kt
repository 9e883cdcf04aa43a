/*
 * Passes the nullable isInCheckout flag untouched, null included, to
 * onMyAccountLoginFacebookClicked.
 */
package es.braratra.elvatec.inditexanalytics

internal class MyAccountLoginFacebookClickedAction(private val isInCheckout: Boolean?) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyAccountLoginFacebookClicked(isInCheckout)
    }
}
