/*
 * Takes the gender as a raw String, not a Gender value, and forwards it to onDropOutNewsletterOK.
 */
package es.braratra.elvatec.inditexanalytics

internal class DropOutNewsletterOKAction(private val genderType: String) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onDropOutNewsletterOK(genderType)
    }
}
