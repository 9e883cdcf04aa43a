/*
 * Forwards a nullable grid scale value and a nullable category, unchanged, to the client's grid
 * visualization callback.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class ChangedGridVisualizationAction(
    private val changeScaleGrid: Int?,
    private val categoryBO: CategoryBO?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onChangedGridVisualization(changeScaleGrid, categoryBO)
    }
}
