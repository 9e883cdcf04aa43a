/*
 * Holds a nullable category name and, when invoked with a Trackeable client, forwards it unchanged
 * to onLookBookEndOfPage.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnLookBookEndOfPage1 : Function1<Trackeable, Unit> {

    private val categoryName: String?

    constructor(categoryName: String?) {
        this.categoryName = categoryName
    }

    override fun invoke(client: Trackeable) {
        client.onLookBookEndOfPage(categoryName = this.categoryName)
    }
}
