/*
 * Holds a ProcedenceAnalyticsPolicyPrivacy value and a product reference string, and forwards
 * both, in that order, to onShowPrivacyPolicyClicked on a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy

class ShowPrivacyPolicyClickedCallback (
  private val procedence: ProcedenceAnalyticsPolicyPrivacy,
  private val productReference: String
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowPrivacyPolicyClicked(procedence, productReference)
    }
}
