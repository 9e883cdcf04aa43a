/*
 * Stateless singleton that, applied to a Trackeable client, calls its homeWomanClick.
 */
package es.braratra.elvatec.inditexanalytics

internal object HomeWomanClickAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.homeWomanClick()
}
