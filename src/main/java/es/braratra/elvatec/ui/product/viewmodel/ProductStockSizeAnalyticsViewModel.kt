/*
 * Sends the page-view and size-selection analytics of the product stock size screen. A page view
 * goes out each time a product is received. An onResume repeats it only when a product had already
 * been loaded before the last onPause. As a result, neither the first resume nor a product that
 * arrives while paused is counted twice.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class ProductStockSizeAnalyticsViewModel : ViewModel() {

    private var hasProductBeenLoadedBeforeOnPause = false

    private var categoryFullPath: String? = null
    private var hasProductBeenLoaded = false

    fun onResume(productBundle: ProductBundleBO?, sizes: List<SizeBO>?) {
        if (hasProductBeenLoaded && (hasProductBeenLoadedBeforeOnPause && productBundle != null && sizes != null)) {
            trackPageView(productBundle, sizes)
        }
    }

    fun onPause() {
        hasProductBeenLoadedBeforeOnPause = hasProductBeenLoaded
    }

    fun initializeViewModel(categoryFullPath: String?) {
        this.categoryFullPath = categoryFullPath
    }

    fun onCurrentProductReceived(productBundle: ProductBundleBO, sizes: List<SizeBO>?) {
        trackPageView(productBundle, sizes)
        hasProductBeenLoaded = true
    }

    fun onSelectedSizeButtonClicked(productBundle: ProductBundleBO?, selectedSizes: List<SizeBO>) {
        // Only the first selected size is reported; an empty list sends null.
        AnalyticsHelper.onProductStockSizeSelectedSize(productBundle, selectedSizes.getOrNull(0))
    }

    private fun trackPageView(productBundle: ProductBundleBO, sizes: List<SizeBO>?) {
        AnalyticsHelper.onScreenProductStockSizeShown(categoryFullPath, productBundle, sizes)
    }

}
