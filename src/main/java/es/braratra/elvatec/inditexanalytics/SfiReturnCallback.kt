/*
 * Stateless singleton function that calls onSfiReturn on the Trackeable it receives.
 */
package es.braratra.elvatec.inditexanalytics

object SfiReturnCallback : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onSfiReturn()
    }
}
