package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct

/**
 * Bundles the clicked recent product with its surrounding context: currency, gender, origin,
 * current product, search term, category and cart. Every value but the recent product is nullable
 * and forwarded unchanged, so each client decides what to do with missing data.
 */
internal class AnalyticsHelperOnRecentProductClicked1(
    private val recentProduct: RecentProductBO,
    private val currencyCode: String?,
    private val gender: Gender?,
    private val procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
    private val product: ProductBundleBO?,
    private val searchTerm: String?,
    private val category: CategoryBO?,
    private val shopCart: ShopCartBO?,
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onRecentProductClicked(
            recentProduct = recentProduct,
            currencyCode = currencyCode,
            gender = gender,
            procedenceAnalyticsRecentProduct = procedenceAnalyticsRecentProduct,
            product = product,
            searchTerm = searchTerm,
            category = category,
            shopCart = shopCart
        )
    }
}
