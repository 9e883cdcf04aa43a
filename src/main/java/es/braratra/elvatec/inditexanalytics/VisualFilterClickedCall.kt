/*
 * Keeps an optional category and reports it to the client's visual filter handler, and a null
 * category stays null.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class VisualFilterClickedCall(
    private val category: CategoryBO?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onVisualFilterClicked(category)
    }
}
