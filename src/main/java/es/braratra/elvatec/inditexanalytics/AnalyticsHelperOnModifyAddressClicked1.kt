/*
 * Stateless singleton whose invoke calls onModifyAddressClicked on the client, with no arguments.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnModifyAddressClicked1 : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onModifyAddressClicked()
    }
}
