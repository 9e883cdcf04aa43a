package es.braratra.elvatec.inditexanalytics

/**
 * Stateless singleton, the counterpart of the tunnel-finish event.
 */
object TunnelStartedAction: TrackerAction {

    /**
     * Tracks when the user enters the tunnel
     */
    override fun invoke(client: Trackeable) {
        client.onTunnelStarted()
    }
}
