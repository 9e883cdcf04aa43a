/*
 * Forwards an applied summary code and its discount type to a tracking client; both are String?,
 * so their order matters.
 */
package es.braratra.elvatec.inditexanalytics

class SummaryCodeAddedSuccessAction(private val code: String?,
                                    private val discountType: String?)
    : TrackerAction {

    override fun invoke(client: Trackeable) {
        client.onSummaryCodeAddedSuccess(code, discountType)
    }
}
