/*
 * Captures a nullable error field, product bundle and coming-soon flag, passing them unchanged to
 * the client's onComingSoonFormError each time it is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ErrorField

internal class ComingSoonFormErrorAction(
    private val errorField: ErrorField?,
    private val product: ProductBundleBO?,
    private val isComingSoon: Boolean?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onComingSoonFormError(errorField, product, isComingSoon)
    }
}
