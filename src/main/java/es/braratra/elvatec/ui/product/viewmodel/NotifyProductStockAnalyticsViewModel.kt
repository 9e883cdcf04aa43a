/*
 * Sends analytics for the coming-soon and back-in-stock notification screen of a product.
 * initializeViewModel stores the coming-soon flag and the size name, and onCurrentProductReceived
 * stores the product. A category is fetched once from the category repository. Every event method
 * reuses this state. The page view is sent when the product arrives, or after its category loads,
 * and again on each onResume after that. The other methods forward single user actions or errors
 * to AnalyticsHelper along with the stored product details.
 */
package es.braratra.elvatec.ui.product.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy
import es.braratra.elvatec.util.getServerError
import es.braratra.elvatec.util.getShopCart
import es.braratra.elvatec.util.PartNumberUtils

class NotifyProductStockAnalyticsViewModel : ViewModel() {

    private var currentProduct: ProductBundleBO? = null
    private var category: CategoryBO? = null
    private var isComingSoon: Boolean? = null
    private var sizeName: String? = null

    /**
     * Stays false until a product has been received, so an onResume that comes before the product
     * sends no page view.
     */
    private var canTrackPageView = false

    fun initializeViewModel(isComingSoon: Boolean, sizeName: String?) {
        this.isComingSoon = isComingSoon
        this.sizeName = sizeName
    }

    fun onResume() {
        if (canTrackPageView) {
            trackPageView()
        }
    }

    fun onCurrentProductReceived(productBundle: ProductBundleBO?) {
        currentProduct = productBundle
        canTrackPageView = true

        // The category is fetched only while none is held; if the request fails, category stays
        // null and the next product received requests it again.
        var categoryMustBeLoaded = currentProduct?.categoryId != null && category == null

        if (categoryMustBeLoaded) {
            val categoryRepository = DIManager.getAppComponent().categoryRepository
            // These !! cannot throw, because categoryMustBeLoaded already required the product and
            // its categoryId to be non-null.
            val categoryId = productBundle!!.categoryId!!
            categoryRepository.requestCategory(categoryId, object : RepositoryCallback<CategoryBO> {
                override fun onChange(resource: Resource<CategoryBO>?) {
                    // The page view waits for the category; a non-success resource sends none,
                    // though a later onResume still sends one with category null.
                    if (Status.SUCCESS == resource?.status) {
                        category = resource?.data
                        trackPageView()
                    }
                }
            })
        } else {
            trackPageView()
        }
    }

    fun onNotificationOK(sku: Long?) {
        AnalyticsHelper.onComingSoonAndBackSoonNotification(sku.toString(), currentProduct?.productReference,
                currentProduct?.currentColorId, sizeName, isComingSoon)
    }

    fun onServerError(error: UseCaseErrorBO?) {
        AnalyticsHelper.onComingSoonServerError(getServerError(error), currentProduct, isComingSoon)
    }

    fun onFormFieldError(errorField: ErrorField?) {
        AnalyticsHelper.onComingSoonFormError(errorField, currentProduct, isComingSoon)
    }

    fun onPrivacyPolicyTextClicked(procedence: ProcedenceAnalyticsPolicyPrivacy?) {
        AnalyticsHelper.onShowPrivacyPolicyClicked(procedence, PartNumberUtils.getMocacotaca(currentProduct))
    }

    fun onNewsLetterOk() {
        AnalyticsHelper.onComingSoonAndBackSoonNewsLetterOk(currentProduct?.productReference, currentProduct?.currentColorId, sizeName, isComingSoon)
    }

    fun onSuccessComingSoonNotification(reference: String) {
        AnalyticsHelper.onSuccessComingSoonNotificationFromCart(reference, getShopCart())
    }

    private fun trackPageView() {
        // Size named sizeName within the first color of the product
        var selectedSize = currentProduct?.productColors?.map {
            // Each color yields its matching size or null, and only the first color's result is
            // kept: colors [A: S, M] and [B: L] with sizeName "L" map to [null, L], so
            // selectedSize is null.
            it?.run { sizes?.firstOrNull { it1 -> it1.name == sizeName } }
        }?.getOrNull(0)

        // isComingSoon is reported as true when initializeViewModel has not set it.
        AnalyticsHelper.onScreenComingSoonProductShown(currentProduct, category, selectedSize, isComingSoon ?: true)
    }
}
