/*
 * Passes a nullable count of stores found to onScreenStoreListShown when invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnScreenStoreListShown(private val storesFound: Int?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenStoreListShown(storesFound)
    }
}
