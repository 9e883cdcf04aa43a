package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct

/**
 * Carries the shown recent products. It also passes the list origins, current product, search term, category, cart and
 * the stock and login flags, all nullable and forwarded unchanged to each client.
 */
internal class AnalyticsHelperOnRecentProductImpressionsShown1(
    private val productList: List<RecentProductBO>?,
    private val procedenceAnalyticList: ProcedenceAnalyticList?,
    private val procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
    private val product: ProductBundleBO?,
    private val searchTerm: String?,
    private val category: CategoryBO?,
    private val shopCart: ShopCartBO?,
    private val hasStock: Boolean?,
    private val isLogged: Boolean?,
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onRecentProductImpressionsShown(
            productList = productList,
            procedenceAnalyticList = procedenceAnalyticList,
            procedenceAnalyticsRecentProduct = procedenceAnalyticsRecentProduct,
            product = product,
            searchTerm = searchTerm,
            category = category,
            shopCart = shopCart,
            hasStock = hasStock,
            isLogged = isLogged
        )
    }
}
