/*
 * Stores a nullable card type string and, when invoked, passes it to the client's
 * onMakePaymentSelectPayment without checking or changing it.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnMakePaymentSelectPayment1 : Function1<Trackeable, Unit> {

    private val cardType: String?

    constructor(cardType: String?) {
        this.cardType = cardType
    }

    override fun invoke(client: Trackeable) {
        client.onMakePaymentSelectPayment(cardType = this.cardType)
    }
}
