/*
 * Stateless singleton that calls onMenuPageView on the given client, carrying no data.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnMenuPageView1 : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onMenuPageView()
    }
}
