/*
 * Keeps a nullable automatic flag and forwards it to the client's onRecentScans.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnRecentScans1(private val isAutomatic: Boolean?) :
    (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onRecentScans(isAutomatic = isAutomatic)
    }
}
