package es.braratra.elvatec.inditexanalytics

/**
 * Forwards the page title to each client.
 */
internal class CategoryViewCreatedAction(
    private val pageTitle: String
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCategoryViewCreated(pageTitle)
    }
}
