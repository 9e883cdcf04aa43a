/*
 * Captures a widget's label, row, column and isManSelected flag, and forwards all four to
 * trackClickedOnWidgetFromHome on invoke.
 */
package es.braratra.elvatec.inditexanalytics

internal class TrackClickedOnWidgetFromHomeAction(
    private val label: String,
    private val row: Int,
    private val column: Int,
    private val isManSelected: Boolean,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.trackClickedOnWidgetFromHome(label, row, column, isManSelected)
    }
}
