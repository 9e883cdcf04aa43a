/*
 * Captures a product bundle, a category and a procedence microsite name when constructed. Whenever
 * it is invoked with a Trackeable client, it passes all three to onLookBookProductClicked,
 * including any nulls.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnLookBookProductClicked1 : Function1<Trackeable, Unit> {

    private val product: ProductBundleBO?
    private val category: CategoryBO?
    private val procedenceMicrositeName: String?

    constructor(product: ProductBundleBO?, category: CategoryBO?, procedenceMicrositeName: String?) {
        this.product = product
        this.category = category
        this.procedenceMicrositeName = procedenceMicrositeName
    }

    override fun invoke(client: Trackeable) {
        // The arguments are passed by name, so reordering the constructor parameters cannot make
        // them reach the wrong parameter here.
        client.onLookBookProductClicked(product = this.product, category = this.category, procedenceMicrositeName = this.procedenceMicrositeName)
    }
}
