/*
 * Stateless singleton, so one shared instance serves every invocation of the started event.
 */
package es.braratra.elvatec.inditexanalytics

internal object WaitingRoomStartedCall : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWaitingRoomStarted()
    }
}
