/*
 * Holds a genderType string and forwards it to onMyAccountSubNewsletterClicked when applied to a
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal class MyAccountSubNewsletterClickedAction(private val genderType: String) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyAccountSubNewsletterClicked(genderType)
    }
}
