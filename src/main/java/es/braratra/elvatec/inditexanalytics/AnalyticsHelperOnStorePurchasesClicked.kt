/*
 * Singleton with no state; invoking it just calls onStorePurchasesClicked on the client.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnStorePurchasesClicked : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onStorePurchasesClicked()
    }
}
