/*
 * Bundles a product, its category path, the chosen size and the screen enum for a store stock
 * event. Invoking it with a Trackeable client replays them on that client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ScreenStoreStock

internal class OnScreenStoreStockShownTracking(
        val product: ProductBundleBO?,
        val categoryFullPath: String?,
        val selectedSize: String?,
        val screen: ScreenStoreStock?
): Function1<Trackeable, Unit> {
    override operator fun invoke(client: Trackeable) {
        client.onScreenStoreStockShown(product, categoryFullPath, selectedSize, screen)
    }
}
