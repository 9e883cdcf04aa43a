/*
 * Function value of type (Trackeable) -> Unit that holds a payment-selection event's arguments and
 * replays them on the Trackeable it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

internal class AnalyticsHelperOnGenericSelectPaymentClicked(private val cardType: String,
                                                            private val isSaved: Boolean?,
                                                            private val procedence: ProcedenceAnalyticsPayment) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        // A null isSaved reaches the client unchanged; no default replaces it here.
        client.onGenericSelectPaymentClicked(cardType, isSaved, procedence)
    }
}
