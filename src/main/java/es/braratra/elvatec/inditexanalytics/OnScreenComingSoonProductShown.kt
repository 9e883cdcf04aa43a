/*
 * Wraps a product, its category and its size with a coming-soon flag for the client's hook.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO

/**
 * Only isComingSoon is non-null, so callers must always supply it, while the other three may be
 * null.
 */
class OnScreenComingSoonProductShown(
    val product: ProductBundleBO?,
    val category: CategoryBO?,
    val size: SizeBO?,
    val isComingSoon: Boolean
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) = client.onScreenComingSoonProductShown(
        product,
        category,
        size,
        isComingSoon
    )
}
