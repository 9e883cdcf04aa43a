package es.braratra.elvatec.inditexanalytics

/**
 * Stateless singleton, paired with the automatic-scan action.
 */
object SwitchedToManualScanAction : TrackerAction {

    /**
     * Tracking when user switches to Manual Scan Mode.
     */
    override fun invoke(client: Trackeable) {
        client.onSwitchedToManualScan()
    }
}
