/*
 * Carries the ErrorField of a failed card activation form and hands it to onActivateCardErrorForm.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField

internal class OnActivateCardErrorFormAction(
    private val error: ErrorField
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onActivateCardErrorForm(error)
}
