/*
 * Forwards impression and click events from related-product lists to AnalyticsHelper, choosing the
 * related or complete-your-look event from an integer relatedType. onListImpressionsShown first
 * saves the product, category, search term, part number and procedence through setParams, and the
 * impression calls then read those saved fields. A related-product click uses the category saved
 * by the most recent setParams call. Types 0 and 2 map to related and 1 maps to
 * complete-your-look; any other value records nothing.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList

class RelatedProductsAnalyticsViewModel : ViewModel() {

    private var category: CategoryBO? = null
    private var product: ProductBundleBO? = null
    private var searchTerm: String? = null
    private var partNumber: String? = null
    /**
     * Holds NOT_DEFINED_BY_DEVELOPER until setParams replaces it.
     */
    private var procedenceAnalyticsRelatedList: ProcedenceAnalyticsRelatedList = ProcedenceAnalyticsRelatedList.NOT_DEFINED_BY_DEVELOPER

    // relatedType: 0 and 2 are related lists, 1 is "complete your look"
    fun onListImpressionsShown(relatedType: Int, relatedProducts: List<ProductBundleBO>?, productBundleBO: ProductBundleBO?, partNumber: String?, categoryBO: CategoryBO?, searchTerm: String?, procedenceAnalyticsRelatedList: ProcedenceAnalyticsRelatedList) {
        this.setParams(productBundleBO, categoryBO, searchTerm, partNumber, procedenceAnalyticsRelatedList)
        when {
             // For example, relatedType 2 sends the impressions with
             // ProcedenceAnalyticList.RELATED, the same as 0.
             relatedType == 0 || relatedType == 2 -> this.onRelatedListImpressionsShown(relatedProducts)
             relatedType == 1 -> this.onCompleteYourLookListImpressionsShown(relatedProducts)
        }
    }

    /**
     * Public, so it can run without setParams; the fields are then still null, or hold whatever
     * was stored last.
     */
    fun onRelatedListImpressionsShown(relatedProducts: List<ProductBundleBO>?) {
        AnalyticsHelper.onRelatedProductListImpressionsShown(relatedProducts, category, ProcedenceAnalyticList.RELATED, searchTerm, product, partNumber, procedenceAnalyticsRelatedList)
    }

    fun onCompleteYourLookListImpressionsShown(lookProducts: List<ProductBundleBO>?) {
        AnalyticsHelper.onRelatedProductListImpressionsShown(lookProducts, category, ProcedenceAnalyticList.COMPLETE_YOUR_LOOK, searchTerm, product, partNumber, procedenceAnalyticsRelatedList)
    }

    fun onProductClicked(relatedType: Int, productBundleBO: ProductBundleBO?) {
        when {
            relatedType == 0 || relatedType == 2 -> this.onRelatedProductClicked(productBundleBO)
            relatedType == 1 -> this.onCompleteYourLookProductClicked(productBundleBO)
        }
    }

    private fun onRelatedProductClicked(productBundleBO: ProductBundleBO?) {
        // Only the category path comes from saved state, and it is null if no category was stored.
        // The other two arguments are always null.
        AnalyticsHelper.onRelatedProductClicked(productBundleBO, null, this.category?.getProductCategoryFullPath(), null)
    }

    private fun onCompleteYourLookProductClicked(productBundleBO: ProductBundleBO?) {
        // Unlike the related case, none of the saved fields is passed along.
        AnalyticsHelper.onCompleteYourLookProductClicked(productBundleBO)
    }
    
    fun setParams(productBundleBO: ProductBundleBO?, categoryBO: CategoryBO?, searchTerm: String?, partNumber: String?, procedenceAnalyticsRelatedList: ProcedenceAnalyticsRelatedList) {
        this.category = categoryBO
        this.product = productBundleBO
        this.searchTerm = searchTerm
        this.partNumber = partNumber
        this.procedenceAnalyticsRelatedList = procedenceAnalyticsRelatedList
    }
}
