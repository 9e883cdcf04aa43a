/*
 * Captures a phone string and hands it to onContactCallClicked when invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal class ContactCallClickedAction(private val phone: String) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onContactCallClicked(phone)
    }
}
