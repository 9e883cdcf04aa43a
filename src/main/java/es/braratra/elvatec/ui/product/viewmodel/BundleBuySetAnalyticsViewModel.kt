/*
 * Sends the analytics events for a bundle "buy set" screen, using context the screen supplies once
 * through initializeViewModel. onProductBundleReceived stores the bundle that later events refer
 * to, so the other tracking calls should come after it. The opening page view is tracked there,
 * and onResume re-tracks it only on later resumes. Every event is forwarded to AnalyticsHelper
 * together with the stored procedence, category path and bundle.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.isWalletSetUp
import es.braratra.elvatec.util.ResourceUtil

class BundleBuySetAnalyticsViewModel : ViewModel() {

    private var searchTerm: String? = null
    var procedenceAnalyticList: ProcedenceAnalyticList? = null
    private var categoryFullPath: String? = null
    private var isLookBook: Boolean = false
    /**
     * Starts true so the first onResume tracks nothing, because onProductBundleReceived already
     * tracks that first view.
     */
    private var isFirstTime = true
    /**
     * Holds the bundle the screen shows; the tracking methods pass it or its reference, and it is
     * null until onProductBundleReceived runs.
     */
    var currentProductBundle: ProductBundleBO? = null

    fun onResume() {
        if (!isFirstTime) {
            trackPageView()
        }
        isFirstTime = false
    }

    /**
     * Call this before onProductBundleReceived, so the click and page-view events have their
     * procedence, path, search term and look-book flag.
     */
    fun initializeViewModel(procedenceAnalyticList: ProcedenceAnalyticList, categoryFullPath: String?, searchTerm: String?, isLookBook: Boolean) {
        this.procedenceAnalyticList = procedenceAnalyticList
        this.categoryFullPath = categoryFullPath
        this.searchTerm = searchTerm
        this.isLookBook = isLookBook
    }

    /**
     * When the resource flag is on, this first sends a click event: a search click if a search
     * term is present, otherwise a bundle click. It then always tracks a page view.
     */
    fun onProductBundleReceived(productBundle: ProductBundleBO) {
        currentProductBundle = productBundle
        if (ResourceUtil.getBoolean(R.bool.should_open_bundle_activity_directly)) {
            // A null or empty search term sends a bundle click with the stored category path
            // instead.
            if (searchTerm != null && searchTerm!!.isNotEmpty()) onSearchBundleClicked(searchTerm)
            else trackBundleClicked(categoryFullPath)

        }
        trackPageView()
    }

    private fun trackPageView() {
        AnalyticsHelper.onScreenBundleSetShown(currentProductBundle, categoryFullPath, procedenceAnalyticList)
    }

    fun onBundleSetSizeSelected(product: ProductBundleBO?, size: SizeBO?) {
        // The product and size come from the caller, and the stored bundle's reference ties them
        // to the set being shown.
        AnalyticsHelper.onBundleSetSizeSelected(product, size, currentProductBundle?.reference)
    }

    fun onSizeGuideSelected() {
        AnalyticsHelper.onBundleShowSizeGuide(currentProductBundle)
    }

    fun onSizeGuideZaldeNexSelected() {
        AnalyticsHelper.onBundleShowSizeZaldeNexGuide(currentProductBundle)
    }

    fun onBundleSetProcessOrderClicked(product: ProductBundleBO?) {
        AnalyticsHelper.onBundleSetProcessOrderClicked(product)
    }

    fun trackBundleClicked(categoryFullPath: String?) {
        // The branches are checked in order, so a look-book bundle is tracked as a look-book click
        // even when the procedence is HOME.
        when {
            isLookBook -> AnalyticsHelper.onBundleLookBookClicked(currentProductBundle)
            ProcedenceAnalyticList.HOME == procedenceAnalyticList -> AnalyticsHelper.onHomeBundleClicked(currentProductBundle, getGender(),
                    categoryFullPath, procedenceAnalyticList)
            else -> AnalyticsHelper.onBundleClicked(currentProductBundle, procedenceAnalyticList, categoryFullPath)
        }
    }

    fun onSearchBundleClicked(searchTerm: String?) {
        AnalyticsHelper.onSearchBundleClicked(currentProductBundle, searchTerm)
    }

    fun onScreenBundleDetailShown() {
        // The second argument is always null here.
        AnalyticsHelper.onScreenBundleDetailShown(currentProductBundle, null, isWalletSetUp(), procedenceAnalyticList)
    }

    fun onAddItemToCartReceived(productBundle: ProductBundleBO?, cartList: List<CartItemBO>?) {
        // Sends both the bundle passed in and the reference of the stored bundle.
        AnalyticsHelper.onSetAddedToCart(productBundle, cartList, procedenceAnalyticList, categoryFullPath, currentProductBundle?.reference)
    }

    fun onBundleBuySetProductClicked(selectedProduct: ProductBundleBO?, categoryFullPath: String?) {
        AnalyticsHelper.onBundleBuySetProductClicked(selectedProduct, currentProductBundle, procedenceAnalyticList, categoryFullPath)
    }
}
