/*
 * Stateless singleton whose invoke calls onModifyMailSuccess on the client, carrying no data.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnModifyMailSuccess1 : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onModifyMailSuccess()
    }
}
