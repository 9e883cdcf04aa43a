/*
 * A stateless singleton whose invoke reports the add-book-address screen to the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object OnScreenAddBookAddressShownLambda : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenAddBookAddressShown()
    }
}
