/*
 * Captures a nullable server error, product bundle and coming-soon flag, passing them unchanged to
 * the client's onComingSoonServerError each time it is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.dto.ServerError

internal class ComingSoonServerErrorAction(
    private val serverError: ServerError?,
    private val product: ProductBundleBO?,
    private val isComingSoon: Boolean?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onComingSoonServerError(serverError, product, isComingSoon)
    }
}
