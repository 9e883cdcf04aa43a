/*
 * Stateless singleton that triggers the client's country and language screen hook.
 */
package es.braratra.elvatec.inditexanalytics

object OnScreenCountryAndLanguageShown : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) = client.onScreenCountryAndLanguageShown()
}
