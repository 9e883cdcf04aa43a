/*
 * Snapshots a successful registration, with user, gender, address and four flags, so the event can
 * be delivered later.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.UserBO

internal class AnalyticsHelperOnRegisterSuccessLambda(
    private val user: UserBO?,
    private val gender: Gender?,
    private val address: AddressBO?,
    private val isInCheckout: Boolean?,
    private val isNewsLetterChecked: Boolean?,
    private val isWalletSetUp: Boolean?,
    private val isWorldWide: Boolean?): (Trackeable) -> Unit  {
    /**
     * Each captured value goes to onRegisterSuccess in its declared order, nulls included.
     */
    override fun invoke(client: Trackeable) {
        client.onRegisterSuccess(
            user,
            gender,
            address,
            isInCheckout,
            isNewsLetterChecked,
            isWalletSetUp,
            isWorldWide
        )
    }

}
