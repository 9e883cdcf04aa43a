package es.braratra.elvatec.inditexanalytics

/**
 * The page title may be null.
 */
internal class CategoryViewCreatedAction(
    private val pageTitle: String?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCategoryViewCreated(pageTitle)
    }
}
