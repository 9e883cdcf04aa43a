/*
 * Carries a category and a scroll percentage into onLookbookScrolled each time it is invoked with
 * a Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class AnalyticsHelperOnLookbookScrolled1 : Function1<Trackeable, Unit> {

    private val category: CategoryBO?
    private val scrolledPercentage: Int?

    constructor(category: CategoryBO?, scrolledPercentage: Int?) {
        this.category = category
        this.scrolledPercentage = scrolledPercentage
    }

    override fun invoke(client: Trackeable) {
        // scrolledPercentage is an unchecked Int?, so null or out-of-range values such as 150 are
        // forwarded as they are.
        client.onLookbookScrolled(category = this.category, scrolledPercentage = this.scrolledPercentage)
    }
}
