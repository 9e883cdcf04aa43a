/*
 * Stores a trending-topic click's term, empty-screen flag and previous term, and forwards all
 * three to a Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnProductSearchTrendingTopicClicked1(
    private val searchTerm: String?,
    private val isEmptyScreen: Boolean?,
    private val lastSearchTerm: String?,
) : (Trackeable) -> Unit {

    /**
     * Null values reach the client as they are.
     */
    override fun invoke(client: Trackeable) {
        client.onProductSearchTrendingTopicClicked(
            searchTerm = searchTerm,
            isEmptyScreen = isEmptyScreen,
            lastSearchTerm = lastSearchTerm
        )
    }
}
