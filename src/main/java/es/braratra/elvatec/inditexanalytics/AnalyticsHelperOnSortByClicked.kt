/*
 * Holds the CategoryBO for a sort-by click and passes it to the client's onSortByClicked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

class AnalyticsHelperOnSortByClicked(private val category: CategoryBO) :
    Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onSortByClicked(category = category)
    }
}
