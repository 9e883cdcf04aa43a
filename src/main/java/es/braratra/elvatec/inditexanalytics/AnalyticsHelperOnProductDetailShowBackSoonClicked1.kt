/*
 * Captures a product and a size name, then reports the back-soon click to the client when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

/**
 * sizeName is a plain string passed on unchanged, with no lookup against the product's sizes here.
 */
internal class AnalyticsHelperOnProductDetailShowBackSoonClicked1(private val product: ProductBundleBO, private val sizeName: String) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailShowBackSoonClicked(product, sizeName)
}
