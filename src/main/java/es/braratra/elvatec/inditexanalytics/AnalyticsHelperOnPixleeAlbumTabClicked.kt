/*
 * Remembers the CategoryBO of the clicked album tab and reports it through the matching Trackeable
 * callback.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class AnalyticsHelperOnPixleeAlbumTabClicked(
    private val category: CategoryBO
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPixleeAlbumTabClicked(category)
    }
}
