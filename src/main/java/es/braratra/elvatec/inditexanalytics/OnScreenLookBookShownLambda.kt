package es.braratra.elvatec.inditexanalytics

/**
 * Holds three nullable category strings and passes them, nulls included, to onScreenLookBookShown
 * in the name, full path, key order.
 */
internal class OnScreenLookBookShownLambda(
    private val categoryName: String?,
    private val categoryFullPath: String?,
    private val categoryKey: String?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onScreenLookBookShown(categoryName, categoryFullPath, categoryKey)
    }
}
