/*
 * Keeps a nullable category and, when invoked with a Trackeable client, forwards it unchanged to
 * onMenuPageExpandIconsClicked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class AnalyticsHelperOnMenuPageExpandIconsClicked1 : Function1<Trackeable, Unit> {

    private val category: CategoryBO?

    constructor(category: CategoryBO?) {
        this.category = category
    }

    override fun invoke(client: Trackeable) {
        client.onMenuPageExpandIconsClicked(category = this.category)
    }
}
