/*
 * Carries an optional purchase count for the store purchases screen and forwards it, null
 * included, to onStorePurchasesScreenShown.
 */
package es.braratra.elvatec.inditexanalytics

class AnalyticsHelperOnStorePurchasesScreenShown(private val storePurchasesQuantity: Int?) :
    Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onStorePurchasesScreenShown(storePurchasesQuantity = storePurchasesQuantity)
    }
}
