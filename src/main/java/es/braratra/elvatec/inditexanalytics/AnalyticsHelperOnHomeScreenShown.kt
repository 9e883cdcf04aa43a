/*
 * Keeps the gender, store and address given at construction, all nullable and unchecked, and hands
 * them in that order to onHomeScreenShown on the Trackeable passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.StoreBO

class AnalyticsHelperOnHomeScreenShown(
    private val gender: Gender?,
    private val store: StoreBO?,
    private val address: AddressBO?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onHomeScreenShown(gender, store, address)
    }
}
