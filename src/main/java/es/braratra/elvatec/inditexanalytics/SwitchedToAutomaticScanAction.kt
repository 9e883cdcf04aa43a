package es.braratra.elvatec.inditexanalytics

/**
 * Stateless singleton, paired with the manual-scan action.
 */
object SwitchedToAutomaticScanAction : TrackerAction {

    /**
     * Tracking when user switches to Automatic Scan mode.
     */
    override fun invoke(client: Trackeable) {
        client.onSwitchedToAutomaticScan()
    }
}
