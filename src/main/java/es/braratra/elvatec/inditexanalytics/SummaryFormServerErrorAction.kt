/*
 * Forwards a summary form server error's code, key and discount type to a tracking client; all
 * three are String?, so keep their order.
 */
package es.braratra.elvatec.inditexanalytics

class SummaryFormServerErrorAction(private val code: String?,
                                   private val key: String?,
                                   private val discountType: String?)
    : TrackerAction {

    override fun invoke(client: Trackeable) {
        client.onSummaryFormServerError(code, key, discountType)
    }
}
