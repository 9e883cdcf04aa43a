/*
 * Bundles the user, a saved flag and a cart item count, all nullable, and forwards them to
 * onScreenRepayShown when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.UserBO

internal class AnalyticsHelperOnScreenRepayShown(private val user: UserBO?, private val isSaved: Boolean?, private val cartItemCount: Int?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenRepayShown(user, isSaved, cartItemCount)
    }
}
