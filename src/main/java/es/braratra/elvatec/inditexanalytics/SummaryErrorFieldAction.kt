/*
 * Reports which summary form field failed, with discount type and repay flag, by passing all three
 * to a tracking client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField

class SummaryErrorFieldAction(private val errorField: ErrorField?,
                              private val discountType: String?,
                              private val isRepay: Boolean?)
    : TrackerAction {

    override fun invoke(client: Trackeable) {
        client.onSummaryErrorField(errorField, discountType, isRepay)
    }
}
