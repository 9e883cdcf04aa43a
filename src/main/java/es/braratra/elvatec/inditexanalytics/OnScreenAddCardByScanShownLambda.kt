/*
 * A stateless singleton whose invoke reports the add-card-by-scan screen to the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object OnScreenAddCardByScanShownLambda : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenAddCardByScanShown()
    }
}
