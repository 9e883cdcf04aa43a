/*
 * Stateless singleton that only signals the waiting-room finished event to the invoking client.
 */
package es.braratra.elvatec.inditexanalytics

internal object WaitingRoomFinishedCall : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWaitingRoomFinished()
    }
}
