/*
 * Carries only a nullable summary flag and a checkout step, with no cart item, and passes both to
 * the client's onCartItemEditClicked whenever invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep

internal class AnalyticsHelperOnCartItemEditClicked(
    private val isSummary: Boolean?,
    private val checkoutStep: ProcedenceAnalyticsCheckoutStep
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartItemEditClicked(isSummary, checkoutStep)
    }
}
