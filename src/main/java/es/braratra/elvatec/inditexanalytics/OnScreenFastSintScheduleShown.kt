/*
 * Stateless singleton that triggers the client's FastSint schedule screen hook.
 */
package es.braratra.elvatec.inditexanalytics

object OnScreenFastSintScheduleShown : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) = client.onScreenFastSintScheduleShown()
}
