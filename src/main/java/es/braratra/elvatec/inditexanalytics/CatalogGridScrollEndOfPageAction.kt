/*
 * Forwards a possibly null category, unchanged, to the client's end-of-page grid scroll callback.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class CatalogGridScrollEndOfPageAction(
    private val category: CategoryBO?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCatalogGridScrollEndOfPage(category)
    }
}
