/*
 * Keeps a nullable checkout flag and error field and forwards both, in that order, to
 * onLoginFieldError on the Trackeable given to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField

class AnalyticsHelperOnLoginFieldError(
    private val isInCheckout: Boolean?,
    private val errorField: ErrorField?
) : (Trackeable) -> Unit {
  override fun invoke(client: Trackeable) {
    client.onLoginFieldError(isInCheckout, errorField)
  }
}
