package es.braratra.elvatec.inditexanalytics

/**
 * Stateless singleton, the counterpart of the tunnel-start event.
 */
object TunnelFinishedAction : TrackerAction {

    /**
     * Tracks when the user leaves the tunnel
     */
    override fun invoke(client: Trackeable) {
        client.onTunnelFinished()
    }
}
