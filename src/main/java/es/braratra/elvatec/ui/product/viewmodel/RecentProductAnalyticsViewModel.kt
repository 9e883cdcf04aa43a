/*
 * Sends analytics for a list of recently viewed products: impressions when the list is shown and a
 * click event when a row is tapped. initializeViewModel or setParams stores the context sent with
 * these events: where the list came from, the product, the search term and the category. Until
 * setParams runs, the product, search term and category are null and the recent-product procedence
 * is NOT_SPECIFIED_BY_DEVELOPER.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.util.getShopCart
import es.braratra.elvatec.util.getCurrencyCode
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.UserUtils

class RecentProductAnalyticsViewModel : ViewModel() {

    private var procedence: ProcedenceAnalyticList? = null
    private var product: ProductBundleBO? = null
    private var searchTerm: String? = null
    private var category: CategoryBO? = null
    private var procedenceAnalyticsRecentProduct = ProcedenceAnalyticsRecentProduct.NOT_SPECIFIED_BY_DEVELOPER

    fun initializeViewModel(procedenceAnalyticList: ProcedenceAnalyticList) {
        this.procedence = procedenceAnalyticList
    }

    fun onRecentProductImpressionsShown(recentProductList: List<RecentProductBO>?) {
        // A null or empty list sends no impression event.
        if (!recentProductList.isNullOrEmpty()) {
            AnalyticsHelper.onRecentProductImpressionsShown(recentProductList, procedence, procedenceAnalyticsRecentProduct, product, searchTerm, category, getShopCart(),
                    ProductUtils.hasStockInSameSize(product), UserUtils.isLoggedUser())
        }
    }

    fun onProductRowClicked(item: RecentProductBO, cartType: CartType?) {
        // Without a cart type, the click is reported with the full stored context; with one, only
        // the item and the cart type are sent.
        if (cartType == null) {
            AnalyticsHelper.onRecentProductClicked(item, getCurrencyCode(), getGender(), procedenceAnalyticsRecentProduct, product, searchTerm, category,
                    getShopCart())
        } else {
            AnalyticsHelper.onCartRecentProductClicked(item, cartType)
        }
    }

    fun setParams(procedenceAnalyticList: ProcedenceAnalyticList,
                  procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct, product: ProductBundleBO?,
                  searchTerm: String?, category: CategoryBO?) {
        // Replaces every stored value, including a procedence given earlier to
        // initializeViewModel, so null arguments clear any earlier product, search term or
        // category.
        this.procedence = procedenceAnalyticList
        this.procedenceAnalyticsRecentProduct = procedenceAnalyticsRecentProduct
        this.product = product
        this.searchTerm = searchTerm
        this.category = category
    }

}
