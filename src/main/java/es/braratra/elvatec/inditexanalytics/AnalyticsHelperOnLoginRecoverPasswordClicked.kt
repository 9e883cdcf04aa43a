/*
 * Hands the nullable checkout flag to onLoginRecoverPasswordClicked when invoked with a
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

class AnalyticsHelperOnLoginRecoverPasswordClicked(
    private val isInCheckout: Boolean?
) : (Trackeable) -> Unit {
  override fun invoke(client: Trackeable) {
    client.onLoginRecoverPasswordClicked(isInCheckout)
  }
}
