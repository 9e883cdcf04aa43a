/*
 * Stateless singleton whose invoke calls onLogoutClicked on the given client, passing no data.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnLogoutClicked1 : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onLogoutClicked()
    }
}
